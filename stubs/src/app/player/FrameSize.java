// Stands in for media3's VideoSize.
package app.player;

public final class FrameSize {
    public static final FrameSize UNKNOWN = new FrameSize(0, 0);

    public FrameSize(int width, int height) {
    }
}
