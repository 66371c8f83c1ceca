// Stands in for media3's API 29 AudioTrack helper.
package app.player;

import android.media.AudioTrack;

public final class AudioTrackApi29 {
    public static void setOffload(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }
}
