// Stands in for media3's DefaultExtractorsFactory.
package app.player;

public final class ExtractorsFactory {
}
