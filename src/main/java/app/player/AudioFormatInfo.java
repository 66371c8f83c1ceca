/*
 * Read-only view of an audio format's bit depth, channel count and sample rate.
 */
package app.player;

public interface AudioFormatInfo {
    int getBitDepth();
    int getChannelCount();
    int getSampleRate();
}
