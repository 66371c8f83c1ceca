// Stands in for androidx.core's FontsContractCompat.FontInfo: a font file's weight and style.
package app.player;

public final class FontFileInfo {
    public final int weight;
    public final boolean italic;

    public FontFileInfo(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
