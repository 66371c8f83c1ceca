// Stands in for media3's ExtractorInput type, which PeekableInput is; a type-7 holder pairs one with an output.
package app.player;

public interface StreamSource {
}
