// Stands in for media3's PlayerId.
package app.player;

public final class PlayerId {
}
