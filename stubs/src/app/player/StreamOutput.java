// Stands in for the media3 extractor output a type-7 holder pairs.
package app.player;

public interface StreamOutput {
}
