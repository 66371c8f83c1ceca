// Stands in for media3's DefaultMediaSourceFactory: the data source and extractors media sources are made with.
package app.player;

import android.net.Uri;

import java.io.IOException;

public final class MediaSourceFactory {
    public final HttpSourceFactory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;

    public MediaSourceFactory(HttpSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    // Opens item's URI with a source of the data source factory and reads the start of the answer;
    // throws unless the extractors find media there. Blocks: the player calls it on a worker thread.
    public void load(MediaEntry item) throws IOException {
        UpstreamSource source = dataSourceFactory.createSource();
        try {
            source.open(new SourceSpec(Uri.parse(item.uri)));
            byte[] head = new byte[ExtractorsFactory.SNIFF_LENGTH];
            int length = 0;
            for (int read; length < head.length && (read = source.read(head, length, head.length - length)) > 0; ) {
                length += read;
            }
            if (!extractorsFactory.sniff(head, length)) {
                throw new IOException("None of the available extractors could read the stream at " + item.uri);
            }
        } finally {
            source.close();
        }
    }
}
