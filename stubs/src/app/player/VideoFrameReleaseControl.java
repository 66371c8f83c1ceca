// Stands in for media3's VideoFrameReleaseControl.
package app.player;

public final class VideoFrameReleaseControl {
}
