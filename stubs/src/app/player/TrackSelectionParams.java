// Stands in for media3's TrackSelectionParameters: the track types switched off.
package app.player;

import java.util.Set;
import java.util.TreeSet;

public final class TrackSelectionParams {
    public final Set<Integer> disabledTrackTypes;

    public TrackSelectionParams(TrackSelectionParamsBuilder builder) {
        disabledTrackTypes = new TreeSet<>(builder.disabledTrackTypes);
    }
}
