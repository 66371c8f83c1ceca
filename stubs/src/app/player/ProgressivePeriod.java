// Stands in for media3's ProgressiveMediaPeriod: x reports the largest sample time queued so far.
package app.player;

public interface ProgressivePeriod {
    long x(boolean includeDisabledTracks);
}
