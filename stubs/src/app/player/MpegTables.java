// Stands in for media3's MpegAudioUtil tables: the MPEG audio standard's MIME types, sample rates and bitrates.
package app.player;

public final class MpegTables {
    // By layer: I, II, III.
    public static final String[] mimeTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    // MPEG-1 rates by sample rate index; MPEG-2 halves them and MPEG-2.5 quarters them.
    public static final int[] sampleRates = {44100, 48000, 32000};
    // Bits per second by bitrate index 1..14.
    public static final int[] bitratesV1Layer1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] bitratesV2Layer1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] bitratesV1Layer2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] bitratesV1Layer3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] bitratesV2Layer23 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
}
