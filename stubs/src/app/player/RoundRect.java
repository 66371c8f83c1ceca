// Stands in for Compose's RoundRect with one corner radius (packed by NodeHelpers.cornerRadius) for all corners.
package app.player;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long corners;

    public RoundRect(float left, float top, float right, float bottom, long corners) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.corners = corners;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }
}
