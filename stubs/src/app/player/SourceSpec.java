// Stands in for media3's DataSpec: what an UpstreamSource opens.
package app.player;

public final class SourceSpec {
}
