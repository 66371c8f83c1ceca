// Stands in for Compose's Composer.Empty: what rememberedValue() returns when there is no slot yet.
package app.player;

public final class ComposerSentinels {
    public static final Object empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
