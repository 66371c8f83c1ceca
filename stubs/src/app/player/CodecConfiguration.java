// Stands in for media3's MediaCodecAdapter.Configuration: what a codec is configured with.
package app.player;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * Holds the five given values unchecked; unlike media3's configuration, it carries no track
 * Format.
 */
public final class CodecConfiguration {
    public final CodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;
    public final LoudnessController loudnessController;

    public CodecConfiguration(CodecInfo codecInfo, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, LoudnessController loudnessController) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.loudnessController = loudnessController;
    }
}
