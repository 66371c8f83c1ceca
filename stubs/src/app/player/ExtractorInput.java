// Stands in for media3's ExtractorInput, which DefaultExtractorInput is; a type-7 holder pairs one with an output.
package app.player;

public interface ExtractorInput {
}
