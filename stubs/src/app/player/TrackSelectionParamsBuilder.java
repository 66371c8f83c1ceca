// Stands in for media3's TrackSelectionParameters.Builder.
package app.player;

import java.util.Set;
import java.util.TreeSet;

public final class TrackSelectionParamsBuilder {
    public final Set<Integer> disabledTrackTypes = new TreeSet<>();

    // Starts from params, or from nothing switched off when params is null.
    public TrackSelectionParamsBuilder(TrackSelectionParams params) {
        if (params != null) {
            disabledTrackTypes.addAll(params.disabledTrackTypes);
        }
    }

    public TrackSelectionParamsBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        if (disabled) {
            disabledTrackTypes.add(trackType);
        } else {
            disabledTrackTypes.remove(trackType);
        }
        return this;
    }
}
