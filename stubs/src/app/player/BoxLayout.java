// Stands in for Compose's BoxKt: the Box measure policy for an alignment, and Box(modifier) without content (an empty FrameLayout).
package app.player;

public final class BoxLayout {
    public static BoxPolicy measurePolicy(BiasPair alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        ComposeHelpers.startLayout(composer, measurePolicy(MediaHelper.TopStart, false), modifier);
        composer.endGroup(true);
    }
}
