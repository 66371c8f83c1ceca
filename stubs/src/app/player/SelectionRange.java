// Stands in for Compose's TextRange: a text range packed as start << 32 | end.
package app.player;

public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    public static String describe(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }

    public String toString() {
        return describe(packed);
    }

    /**
     * Negative bounds are not checked here, unlike Compose, whose TextRange requires start and end
     * of at least zero.
     */
    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }
}
