// Stands in for Compose's RoundedCornerShape and CircleShape.
package app.player;

/**
 * rounded leaves the radius unclamped, while Compose caps each corner at half the shorter side.
 */
public final class Shapes {
    public static final Shape circle = pill();

    public static Shape rounded(float radius) {
        return size -> new RoundedOutline(new RoundRect(0.0f, 0.0f, PackedSize.width(size), PackedSize.height(size), NodeHelpers.cornerRadius(radius, radius)), null);
    }

    // Corners of half the shorter side.
    public static Shape pill() {
        return size -> {
            float radius = Math.min(PackedSize.width(size), PackedSize.height(size)) / 2.0f;
            return new RoundedOutline(new RoundRect(0.0f, 0.0f, PackedSize.width(size), PackedSize.height(size), NodeHelpers.cornerRadius(radius, radius)), null);
        };
    }
}
