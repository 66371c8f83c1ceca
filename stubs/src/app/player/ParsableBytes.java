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

    public ParsableBytes() {
        this(PlatformUtil.EMPTY_BYTES, 0);
    }

    // Makes room for limit bytes and reads from the start again.
    public void reset(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        // Unlike media3, there is no check that position stays within 0 and limit.
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
