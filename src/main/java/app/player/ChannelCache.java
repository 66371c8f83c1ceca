package app.player;

import android.util.SparseArray;

/**
 * Media3's DvbParser.SubtitleService: its page ids, display definition and page composition,
 * and per-id tables of its regions, CLUTs and objects and of the ancillary page's CLUTs and
 * objects.
 */
public final class ChannelCache {
    public DisplayDefinition displayDefinition;
    public PageComposition pageComposition;
    public final int subtitlePageId;
    public final int ancillaryPageId;
    public final SparseArray regions;
    public final SparseArray cluts;
    public final SparseArray objects;
    public final SparseArray ancillaryCluts;
    public final SparseArray ancillaryObjects;

    public ChannelCache(int subtitlePageId, int ancillaryPageId) {
        this.subtitlePageId = subtitlePageId;
        this.ancillaryPageId = ancillaryPageId;
        this.regions = new SparseArray();
        this.cluts = new SparseArray();
        this.objects = new SparseArray();
        this.ancillaryCluts = new SparseArray();
        this.ancillaryObjects = new SparseArray();
    }
}
