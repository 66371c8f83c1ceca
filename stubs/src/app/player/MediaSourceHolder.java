// Stands in for media3's MediaSourceList.MediaSourceHolder: a source, its first period index and its live periods.
package app.player;

import java.util.ArrayList;

public final class MediaSourceHolder {
    public final MaskingMediaSource source;
    public final Object id = new Object();
    public final ArrayList<Object> mediaPeriods = new ArrayList<>();
    public int offset;
    public boolean isRemoved;

    public MediaSourceHolder(MaskingMediaSource source) {
        this.source = source;
    }
}
