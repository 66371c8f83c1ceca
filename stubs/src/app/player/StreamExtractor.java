// Stands in for media3's Extractor.
package app.player;

public interface StreamExtractor {
}
