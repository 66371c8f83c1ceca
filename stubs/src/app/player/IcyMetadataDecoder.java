// Stands in for media3's IcyDecoder.
package app.player;

public final class IcyMetadataDecoder implements MetaDecoder {
}
