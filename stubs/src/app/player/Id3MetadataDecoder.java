// Stands in for media3's Id3Decoder.
package app.player;

public final class Id3MetadataDecoder implements MetaDecoder {
    /**
     * Frames are not filtered in this stub; media3 decodes only those the predicate accepts.
     */
    public Id3MetadataDecoder(Object framePredicate) {
    }
}
