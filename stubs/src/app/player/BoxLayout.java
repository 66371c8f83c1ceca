// Stands in for Compose's BoxKt: the Box measure policy for an alignment.
package app.player;

public final class BoxLayout {
    public static BoxPolicy measurePolicy(BiasPair alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
