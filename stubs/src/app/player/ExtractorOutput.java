// Stands in for media3's ExtractorOutput, which a type-7 holder pairs with an input.
package app.player;

public interface ExtractorOutput {
}
