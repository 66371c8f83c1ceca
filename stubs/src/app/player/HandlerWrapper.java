// Stands in for media3's HandlerWrapper as MediaSourceList receives it.
package app.player;

public final class HandlerWrapper {
}
