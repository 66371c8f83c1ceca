/*
 * Receives playback session events: data and load starts, init, pause, resume and stop, errors,
 * and swaps that pass both the new and the previous session.
 */
package app.player;

public interface SessionCallback {
    void onData(PlaybackSession session, MediaChunk chunk, TrackInfo track, ExtractResult extractResult);
    void onInit();
    void onLoadStarted(PlaybackSession session, TrackOutput trackOutput, ExtractParams extractParams, LoadInfo loadInfo, EventInfo audioQuality, EventInfo chunkIndex);
    void onPause();
    void onResume();
    void onStop();
    void onSwap(PlaybackSession session, PlaybackSession prevSession);
    void onError(EventInfo error);
}
