// Stands in for media3's SpliceInfoDecoder.
package app.player;

public final class Scte35Decoder implements MetaDecoder {
}
