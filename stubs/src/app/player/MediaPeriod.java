// Stands in for media3's MediaPeriod.
package app.player;

public interface MediaPeriod {
}
