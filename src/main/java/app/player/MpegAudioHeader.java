/*
 * Decodes a 32-bit MPEG audio frame header into version, MIME type, sample rate, bitrate, frame
 * length, samples per frame and channel count. Every validity check runs before any field is
 * written, so a false result leaves the fields as they were.
 */
package app.player;

public final class MpegAudioHeader {
    public int bitrate;
    public int channelCount;
    public int frameLength;
    public int version;
    public String mimeType;
    public int samplesPerFrame;
    public int sampleRate;

    public boolean parseHeader(int header) {
        // the eleven frame sync bits must all be set
        if (!((-2097152 & header) == -2097152)) {
            return false;
        }
        // Version 1 is rejected; 3, 2 and 0 select the full, half and quarter sample rate.
        int version = header >>> 19 & 3;
        if (version == 1) {
            return false;
        }
        int layer = header >>> 17 & 3;
        if (layer == 0) {
            return false;
        }
        // Bitrate indexes 0 and 15 are rejected, so bitrateIndex - 1 below always stays between 0
        // and 13.
        int bitrateIndex = header >>> 12 & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = header >>> 10 & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        this.version = version;
        // Layer values 1 to 3 map to MIME table entries 2 down to 0.
        int mimeTypeIndex = 3 - layer;
        this.mimeType = MpegTables.mimeTypes[mimeTypeIndex];
        int baseSampleRate = MpegTables.sampleRates[sampleRateIndex];
        this.sampleRate = baseSampleRate;
        if (version == 2) {
            this.sampleRate = baseSampleRate / 2;
        } else if (version == 0) {
            this.sampleRate = baseSampleRate / 4;
        }
        int padding = header >>> 9 & 1;
        if (layer == 1) {
            this.samplesPerFrame = version != 3 ? 576 : 1152;
        } else if (layer == 2) {
            this.samplesPerFrame = 1152;
        } else if (layer == 3) {
            this.samplesPerFrame = 384;
        } else {
            throw new IllegalArgumentException();
        }
        // Layer value 3 counts length in 4-byte units. Layer 2 with version 3 uses 144 × bitrate /
        // sampleRate; for example, 128000 and 44100 give 417, plus padding.
        if (layer == 3) {
            int layerOneBitrate = version == 3 ? MpegTables.bitratesV1Layer1[bitrateIndex - 1] : MpegTables.bitratesV2Layer1[bitrateIndex - 1];
            this.bitrate = layerOneBitrate;
            this.frameLength = (12 * layerOneBitrate / this.sampleRate + padding) * 4;
        } else if (version == 3) {
            this.bitrate = layer == 2 ? MpegTables.bitratesV1Layer2[bitrateIndex - 1] : MpegTables.bitratesV1Layer3[bitrateIndex - 1];
            this.frameLength = 144 * this.bitrate / this.sampleRate + padding;
        } else {
            int coefficient = layer == 1 ? 72 : 144;
            this.bitrate = MpegTables.bitratesV2Layer23[bitrateIndex - 1];
            this.frameLength = (coefficient * this.bitrate / this.sampleRate + padding);
        }
        // Mode bits equal to 3 mean one channel; every other mode means two.
        this.channelCount = (header >> 6 & 3) == 3 ? 1 : 2;
        return true;
    }
}
