// Stands in for Compose's ClicksCounter: the last tap and how many taps came in a row.
package app.player;

public final class TapCounter {
    public final ViewConfig viewConfig;
    public Object lastChange;
    public int tapCount;

    public TapCounter(ViewConfig viewConfig) {
        this.viewConfig = viewConfig;
    }
}
