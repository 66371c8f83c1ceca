// Stands in for media3's VideoSize.
package app.player;

public final class VideoSize {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);

    /**
     * Width and height are dropped; media3's VideoSize keeps them.
     */
    public VideoSize(int width, int height) {
    }
}
