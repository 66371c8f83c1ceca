// Stands in for Compose's ModifierLocalConsumedWindowInsets: the insets parents already used, none by default.
package app.player;

public final class InsetLocals {
    public static final LocalKey consumedKey = new LocalKey(new BaseInsets(0, 0, 0, 0));
}
