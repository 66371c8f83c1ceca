// Stands in for Compose's PointerType equality.
package app.player;

public final class PointerTypes {
    public static boolean matches(int type, int other) {
        return type == other;
    }
}
