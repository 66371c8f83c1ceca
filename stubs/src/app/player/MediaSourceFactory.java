// Stands in for media3's DefaultMediaSourceFactory: the data source and extractors media sources are made with.
package app.player;

public final class MediaSourceFactory {
    public final HttpSourceFactory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;

    public MediaSourceFactory(HttpSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
