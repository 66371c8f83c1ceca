// Stands in for media3's ProgressiveMediaPeriod: getLargestQueuedTimestampUs reports the largest sample time queued so far.
package app.player;

public interface ProgressivePeriod {
    long getLargestQueuedTimestampUs(boolean includeDisabledTracks);
}
