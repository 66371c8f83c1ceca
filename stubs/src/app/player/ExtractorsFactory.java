// Stands in for media3's DefaultExtractorsFactory: tells whether the start of a stream is media it reads.
package app.player;

import java.nio.charset.StandardCharsets;

public final class ExtractorsFactory {
    public static final int TS_PACKET = 188;
    // Bytes sniffed: enough for three transport stream packets.
    public static final int SNIFF_LENGTH = 3 * TS_PACKET;

    // An HLS playlist (text starting with #EXTM3U, after an optional byte order mark) or MPEG-TS
    // (a 0x47 sync byte at the start of each 188-byte packet, one whole packet at least).
    public boolean sniff(byte[] head, int length) {
        String text = new String(head, 0, length, StandardCharsets.UTF_8);
        if (text.startsWith("\uFEFF#EXTM3U") || text.startsWith("#EXTM3U")) {
            return true;
        }
        if (length < TS_PACKET) {
            return false;
        }
        for (int i = 0; i < length; i += TS_PACKET) {
            if (head[i] != 0x47) {
                return false;
            }
        }
        return true;
    }
}
