// Stands in for media3's MediaCodecInfo: a codec's name and abilities.
package app.player;

public final class CodecInfo {
    public final String name;
    public final boolean detachedSurfaceSupported;

    public CodecInfo(String name, boolean detachedSurfaceSupported) {
        this.name = name;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}
