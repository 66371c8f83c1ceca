// Stands in for media3's VideoFrameRenderControl.FrameRenderer.
package app.player;

public interface FrameRenderer {
}
