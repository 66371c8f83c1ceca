// Stands in for media3's LoudnessCodecController.
package app.player;

public final class LoudnessController {
}
