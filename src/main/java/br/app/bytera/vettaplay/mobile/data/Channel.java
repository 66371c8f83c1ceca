/*
 * Describes one playable channel: an id, a number, a title and a stream URL, which are required,
 * plus an optional logo URL, EPG id, kind, category id and parental flag. Decoding reads the nine
 * elements in any order and sets one bit per element in a mask. The constructor checks that mask
 * for the required fields and fills defaults for the optional ones. Encoding always writes the
 * required fields and skips optional ones that still hold their default, unless the format asks
 * for defaults. This keeps the encoded form small and rebuilds the same object on decode.
 */
package br.app.bytera.vettaplay.mobile.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.player.HashCodeKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class Channel {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;
    public final String logoUrl;
    public final String streamUrl;
    public final String epgId;
    public final String kind;
    public final String categoryId;
    public final int number;
    public final boolean parental;

    /**
     * The bits are id 1, number 2, title 4, logoUrl 8, streamUrl 16, epgId 32, kind 64, categoryId
     * 128 and parental 256. The required mask is 23 = 1+2+4+16. For example, seen = 7 (no
     * streamUrl) gives 7 & 23 = 7 != 23 and throws. Optional fields whose bit is clear take null,
     * "TV" or false, whatever argument was passed.
     */
    public Channel(int seen, String id, int number, String title, String logoUrl, String streamUrl, String epgId, String kind, String categoryId, boolean parental) {
        if (23 != (seen & 23)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 23, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.number = number;
        this.title = title;
        if ((seen & 8) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        this.streamUrl = streamUrl;
        if ((seen & 32) == 0) {
            this.epgId = null;
        } else {
            this.epgId = epgId;
        }
        if ((seen & 64) == 0) {
            this.kind = "TV";
        } else {
            this.kind = kind;
        }
        if ((seen & 128) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seen & 256) == 0) {
            this.parental = false;
        } else {
            this.parental = parental;
        }
    }

    /**
     * Folds the fields in declaration order, with number mixed in as an int. Null logoUrl, epgId
     * or categoryId count as 0, and parental goes in last through Boolean.hashCode. id, title,
     * streamUrl and kind are dereferenced and must be non-null.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int result2 = HashCodeKt.mixString(HashCodeKt.mixInt(this.number, result, 31), 31, this.title);
        String logoUrl = this.logoUrl;
        int result3 = HashCodeKt.mixString((result2 + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31, 31, this.streamUrl);
        String epgId = this.epgId;
        int result4 = HashCodeKt.mixString((result3 + (epgId == null ? 0 : epgId.hashCode())) * 31, 31, this.kind);
        String categoryId = this.categoryId;
        return Boolean.hashCode(this.parental) + ((result4 + (categoryId != null ? categoryId.hashCode() : 0)) * 31);
    }

    /**
     * Checks every field hashCode uses: the strings with null-safe equality, number and parental
     * by value.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) other;
        if (!Intrinsics.areEqual(this.id, channel.id)) {
            return false;
        }
        if (this.number != channel.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, channel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, channel.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamUrl, channel.streamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epgId, channel.epgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, channel.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, channel.categoryId)) {
            return false;
        }
        return this.parental == channel.parental;
    }

    public final String toString() {
        return "Channel(id=" + this.id + ", number=" + this.number + ", title=" + this.title + ", logoUrl=" + this.logoUrl + ", streamUrl=" + this.streamUrl + ", epgId=" + this.epgId + ", kind=" + this.kind + ", categoryId=" + this.categoryId + ", parental=" + this.parental + ")";
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement sets the indices 0 to 8 used in the switch below and in
            // serialize. The four elements added with false are exactly the bits in the
            // constructor's required mask of 23.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.Channel", INSTANCE, 9);
            desc.addElement("id", false);
            desc.addElement("number", false);
            desc.addElement("title", false);
            desc.addElement("logoUrl", true);
            desc.addElement("streamUrl", false);
            desc.addElement("epgId", true);
            desc.addElement("kind", true);
            desc.addElement("categoryId", true);
            desc.addElement("parental", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The types follow descriptor order. Only logoUrl, epgId and categoryId (indices 3, 5
            // and 7) are nullable, while number is an int and parental a boolean.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
        }

        @Override
        public final Channel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String id = null;
            String logoUrl = null;
            String title = null;
            String kind = null;
            String streamUrl = null;
            String epgId = null;
            String categoryId = null;
            int seen = 0;
            // parental and number start at false and 0 only so the locals are assigned. The
            // constructor decides from seen whether those values are used.
            boolean parental = false;
            int number = 0;
            boolean readAll = false;
            while (!readAll) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Each case stores one element and sets its bit. A repeated key overwrites the
                // earlier value, and the nullable cases pass the previous value in. -1 ends the
                // loop.
                switch (index) {
                    case -1:
                        readAll = true;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        number = input.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        logoUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, logoUrl);
                        seen |= 8;
                        break;
                    case 4:
                        streamUrl = input.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        epgId = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, epgId);
                        seen |= 32;
                        break;
                    case 6:
                        kind = input.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        categoryId = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, categoryId);
                        seen |= 128;
                        break;
                    case 8:
                        parental = input.decodeBooleanElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    default:
                        // An index beyond 8 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Any required field that never arrived is still null or 0 here, and the constructor
            // turns that into a missing-field error through seen.
            return new Channel(seen, id, number, title, logoUrl, streamUrl, epgId, kind, categoryId, parental);
        }

        public final void serialize(Encoder encoder, Channel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Indices 0, 1, 2 and 4 are required and written unconditionally. The optional ones
            // below are written only when the format asks for defaults or the value differs from
            // its default.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeIntElement(serialDescriptor, 1, value.number);
            output.encodeStringElement(serialDescriptor, 2, value.title);
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.logoUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.logoUrl);
            }
            output.encodeStringElement(serialDescriptor, 4, value.streamUrl);
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.epgId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.epgId);
            }
            // For example, a channel with kind "TV", parental false and null logo, EPG and
            // category ids encodes just id, number, title and streamUrl under default settings.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.kind, "TV")) {
                output.encodeStringElement(serialDescriptor, 6, value.kind);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.categoryId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.categoryId);
            }
            // The parental flag is written only when true or when defaults are requested, because
            // an absent flag decodes back to false.
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.parental) {
                output.encodeBooleanElement(serialDescriptor, 8, value.parental);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge for the serializer interface. It casts to Channel, so another type
            // fails with ClassCastException.
            serialize(encoder, (Channel) o);
        }
    }

    /**
     * Returns the shared serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
