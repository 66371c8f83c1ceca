package app.player;

import android.util.SparseArray;

/**
 * Holds per-id lookup tables for channels, profiles, providers, looks and PINs, keyed by int
 * through SparseArray.
 */
public final class ChannelCache {
    public CacheCallback callback;
    public CacheSink sink;
    public final int first;
    public final int second;
    public final SparseArray channelMap;
    public final SparseArray profileMap;
    public final SparseArray providerMap;
    public final SparseArray lookMap;
    public final SparseArray pinMap;

    public ChannelCache(int first, int second) {
        this.first = first;
        this.second = second;
        this.channelMap = new SparseArray();
        this.profileMap = new SparseArray();
        this.providerMap = new SparseArray();
        this.lookMap = new SparseArray();
        this.pinMap = new SparseArray();
    }
}
