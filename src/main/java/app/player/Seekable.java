/*
 * Extends Marker with a single call that seeks to a long position.
 */
package app.player;

public interface Seekable extends Marker {
    void seekTo(long position);
}
