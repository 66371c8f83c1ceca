// Stands in for the media3 extractor input a type-7 holder pairs.
package app.player;

public interface StreamSource {
}
