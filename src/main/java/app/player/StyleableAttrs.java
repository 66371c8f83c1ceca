/*
 * Lists the RecyclerView styleable attribute ids: three platform attributes followed by nine
 * numeric resource ids, in array order.
 */
package app.player;

public abstract class StyleableAttrs {
    public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130837516, 2130837517, 2130837518, 2130837519, 2130837520, 2130837541, 2130837557, 2130837577, 2130837578};
}
