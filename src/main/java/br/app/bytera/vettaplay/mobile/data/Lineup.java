/*
 * Describes a lineup made of a list of categories, a list of channels and an optional epgUrl
 * string, with kotlinx.serialization support. The static elementSerializers array supplies list
 * serializers for Category and Channel elements, and both serialize and deserialize look them up
 * by element position. Decoding gathers each field and a bit mask of which ones appeared. The
 * four-argument constructor then replaces any absent list with the empty list and an absent URL
 * with null. Encoding omits fields equal to those defaults unless the format asks for defaults.
 */
package br.app.bytera.vettaplay.mobile.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import app.player.StringUtils;
import kotlinx.serialization.UnknownFieldException;

public final class Lineup {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Slots 0 and 1 hold list serializers. Slot 2 is null because
     * epgUrl is read and written with StringSerializer directly, so code must not look that slot
     * up.
     */
    public static final KSerializer[] elementSerializers;
    public final List categories;
    public final List channels;
    public final String epgUrl;

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Three elements, each marked optional, so a decoder accepts input that lacks any of
            // them and the constructor fills in the defaults.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.Lineup", INSTANCE, 3);
            desc.addElement("categories", true);
            desc.addElement("channels", true);
            desc.addElement("epgUrl", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Lineup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The lists are compared with areEqual against EmptyList.INSTANCE. That uses list
            // equality, so any empty list counts as the default and is omitted, not only this
            // instance.
            EmptyList emptyList = EmptyList.INSTANCE;
            KSerializer[] serializers = Lineup.elementSerializers;
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.categories, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 0, serializers[0], value.categories);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.channels, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 1, serializers[1], value.channels);
            }
            // epgUrl defaults to null, so a null URL is skipped unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.epgUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.epgUrl);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A non-Lineup argument fails the cast with
            // ClassCastException.
            serialize(encoder, (Lineup) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Lineup.elementSerializers;
            // Slot 2 of elementSerializers is null, so the third entry is built here as a nullable
            // String serializer instead.
            return new KSerializer[]{serializers[0], serializers[1], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Lineup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Lineup.elementSerializers;
            List categories = null;
            List channels = null;
            String epgUrl = null;
            int seen = 0;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1. Indexes 0 to 2 follow the descriptor
            // order categories, channels, epgUrl, and any other index throws
            // UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            epgUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, epgUrl);
                            seen |= 4;
                        } else {
                            // The current channels value is passed as the old value. On a repeated
                            // key the element is read again, and bit 2 stays set.
                            channels = (List) input.decodeSerializableElement(serialDescriptor, 1, serializers[1], channels);
                            seen |= 2;
                        }
                    } else {
                        categories = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0], categories);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input with only channels gives seen = 2. The constructor keeps the decoded
            // channels, sets categories to the empty list and sets epgUrl to null.
            return new Lineup(seen, categories, channels, epgUrl);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of seen marks a field that was present.
    public Lineup(int seen, List categories, List channels, String epgUrl) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Example: seen = 5 (bits 1 and 4) keeps categories and epgUrl. channels becomes the empty
        // default even if channels is non-null.
        this.categories = (seen & 1) == 0 ? emptyList : categories;
        this.channels = (seen & 2) == 0 ? emptyList : channels;
        this.epgUrl = (seen & 4) == 0 ? null : epgUrl;
    }

    static {
        // The slot order must match the descriptor's element indexes, because serialize,
        // deserialize and childSerializers all read this array by position.
        elementSerializers = new KSerializer[]{new ArrayListSerializer(Category.$serializer.INSTANCE), new ArrayListSerializer(Channel.$serializer.INSTANCE), null};
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Lineup(categories=");
        sb.append(this.categories);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", epgUrl=");
        return StringUtils.appendAndBuild(sb, this.epgUrl, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lineup)) {
            return false;
        }
        Lineup other = (Lineup) obj;
        // Lists compare element by element, so a defaulted empty list equals any other empty list.
        return Intrinsics.areEqual(this.categories, other.categories) && Intrinsics.areEqual(this.channels, other.channels) && Intrinsics.areEqual(this.epgUrl, other.epgUrl);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order categories, channels, epgUrl.
        // Example: with category hash c, channel hash h and a null epgUrl the result is (h + 31c)
        // * 31. Both lists are dereferenced directly, while a null epgUrl adds 0.
        int hash = (this.channels.hashCode() + this.categories.hashCode() * 31) * 31;
        String epgUrl = this.epgUrl;
        return hash + (epgUrl == null ? 0 : epgUrl.hashCode());
    }
}
