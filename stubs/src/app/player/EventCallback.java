// Stands in for a media3 callback posted to run later.
package app.player;

public interface EventCallback extends Runnable {
}
