// Stands in for media3's MaskingMediaPeriod: a period and the id it was created for.
package app.player;

public final class MaskingMediaPeriod implements MediaPeriod {
    public final Object sourceKey;

    public MaskingMediaPeriod(Object sourceKey) {
        this.sourceKey = sourceKey;
    }
}
