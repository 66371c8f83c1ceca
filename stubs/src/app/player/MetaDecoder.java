// Stands in for media3's MetadataDecoder; the decoders below are its kinds, no decoding is done here.
package app.player;

public interface MetaDecoder {
}
