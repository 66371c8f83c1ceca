// Stands in for Compose's Density.
package app.player;

public interface DensityProvider {
    float getDensity();

    float getFontScale();

    // A packed size in dp as a packed size in pixels.
    default long toSize(long dpSize) {
        return SizeHelpers.size(PackedSize.width(dpSize) * getDensity(), PackedSize.height(dpSize) * getDensity());
    }

    // A packed size in pixels as a packed size in dp.
    default long toDpSize(long size) {
        return SizeHelpers.size(PackedSize.width(size) / getDensity(), PackedSize.height(size) / getDensity());
    }

    default float toPxFromDp(float dp) {
        return dp * getDensity();
    }

    default float toDpFromPxFloat(float px) {
        return px / getDensity();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    // dp as an sp text unit.
    default long toSpFromDp(float dp) {
        // This stub scales linearly with font scale; Compose may scale large text nonlinearly.
        return TextUnits.sp(dp / getFontScale());
    }

    // Pixels as an sp text unit.
    default long toSpFromPx(float px) {
        return TextUnits.sp(px / (getDensity() * getFontScale()));
    }

    // An sp text unit in dp.
    default float toDpFromSp(long sp) {
        return TextUnits.value(sp) * getFontScale();
    }

    // An sp text unit in pixels.
    default float toPxFromSp(long sp) {
        return TextUnits.value(sp) * getFontScale() * getDensity();
    }
}
