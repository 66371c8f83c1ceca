// Stands in for media3's ParsableByteArray: bytes with a read position and a limit.
package app.player;

public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }
}
