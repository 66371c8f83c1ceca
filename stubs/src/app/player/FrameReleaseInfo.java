// Stands in for media3's VideoFrameReleaseControl.FrameReleaseInfo.
package app.player;

public final class FrameReleaseInfo {
}
