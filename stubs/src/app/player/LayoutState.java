// Stands in for a Compose layout's start and end sizes (packed width and height).
package app.player;

public final class LayoutState {
    public long startValue;
    public long endValue;

    // The start size when the constraints hold it, else the end size; constraints pack the maximum
    // width and height as the high and low 32 bits.
    public static long resolve(LayoutState state, long start, long constraints, long end) {
        boolean fits = (start >> 32) <= (constraints >> 32) && (start & 0xffffffffL) <= (constraints & 0xffffffffL);
        return fits ? start : end;
    }
}
