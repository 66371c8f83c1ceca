// Stands in for media3's DefaultExtractorInput: input bytes peeked from a read position.
package app.player;

public final class DefaultExtractorInput implements ExtractorInput {
    public final byte[] data;
    public long position;
    public long length;

    public DefaultExtractorInput(byte[] data, long position) {
        this.data = data;
        this.position = position;
        this.length = data.length;
    }

    // Copies length bytes from the read position; false when fewer are left and that is allowed.
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (position + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IndexOutOfBoundsException("Peek past the end of input");
        }
        // Unlike media3, this stub does not advance the peek position.
        System.arraycopy(data, (int) position, target, offset, length);
        return true;
    }
}
