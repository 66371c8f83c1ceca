// Stands in for media3's EventMessageDecoder (kind 1) and AppInfoTableDecoder (kind 0).
package app.player;

public final class VariantDecoder implements MetaDecoder {
    public final int kind;

    public VariantDecoder(int kind) {
        this.kind = kind;
    }
}
