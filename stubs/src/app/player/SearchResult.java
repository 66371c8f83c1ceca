// Stands in for media3's TimestampSearchResult: where a searched time lies.
package app.player;

public final class SearchResult {
    public static final SearchResult NOT_FOUND = new SearchResult(-3, -9223372036854775807L, -1L);
    // -1: the target is before the range searched, -2: after it, 0: found at position.
    public final int type;
    public final long timeUs;
    public final long position;

    public SearchResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }
}
