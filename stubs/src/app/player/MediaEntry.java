// Stands in for media3's MediaItem.
package app.player;

public final class MediaEntry {
}
