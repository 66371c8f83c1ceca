// Stands in for media3's Allocator, which hands out media buffers.
package app.player;

public final class Allocator {
}
