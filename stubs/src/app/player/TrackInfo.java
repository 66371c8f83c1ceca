// Stands in for a media3 type SessionCallback's events carry.
package app.player;

public final class TrackInfo {
}
