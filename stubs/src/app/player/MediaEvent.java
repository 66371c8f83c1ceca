// Stands in for a media3 player event.
package app.player;

public final class MediaEvent {
}
