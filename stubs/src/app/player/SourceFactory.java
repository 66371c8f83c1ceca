// Stands in for media3's DataSource.Factory.
package app.player;

public interface SourceFactory {
    UpstreamSource createSource();
}
