// Stands in for media3's BinarySearchSeeker.TimestampSeeker: finds where a time lies in the input.
package app.player;

public interface TimestampSearcher {
    SearchResult searchForTimestamp(DefaultExtractorInput input, long timeUs);

    void onSeekFinished();
}
