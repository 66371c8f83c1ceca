// Stands in for media3's PsDurationReader: reads a pack header's system clock reference.
package app.player;

public final class ScrReader {
    // The 33-bit SCR base (90 kHz) from the 6 bytes at the position, which stays put; unset
    // when fewer bytes are left or a marker bit is wrong.
    public static long readScr(ParsableBytes bytes) {
        if (bytes.bytesLeft() < 6) {
            return -9223372036854775807L;
        }
        byte[] d = bytes.data;
        int p = bytes.position;
        if ((d[p] & 0xc4) != 0x44 || (d[p + 2] & 4) == 0 || (d[p + 4] & 4) == 0 || (d[p + 5] & 1) == 0) {
            return -9223372036854775807L;
        }
        return ((d[p] & 0x38L) >> 3) << 30 | (d[p] & 3L) << 28 | (d[p + 1] & 0xffL) << 20 | ((d[p + 2] & 0xf8L) >> 3) << 15
                | (d[p + 2] & 3L) << 13 | (d[p + 3] & 0xffL) << 5 | (d[p + 4] & 0xf8L) >> 3;
    }
}
