// Stands in for media3's PS seeker helper: reads a big-endian int without moving.
package app.player;

public final class ByteReader {
    public static int peekInt(byte[] data, int position) {
        return (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16 | (data[position + 2] & 0xff) << 8 | (data[position + 3] & 0xff);
    }
}
