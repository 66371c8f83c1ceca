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

/**
 * Channel lineup. Missing category or channel lists become the empty list, and a missing epgUrl
 * becomes null.
 */
public final class Lineup {
    public static final Companion Companion = new Companion();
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
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.Lineup", INSTANCE, 3);
            // The order of these calls fixes indices 0, 1 and 2. The encode and decode paths and
            // elementSerializers all depend on it, so reordering means changing all of them
            // together. All three elements are optional.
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
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder encoderInt = encoder.beginStructure(serialDesc);
            Companion companion = Lineup.Companion;
            boolean shouldEncodeFirst = encoderInt.shouldEncodeElementDefault(serialDesc, 0);
            EmptyList emptyItem = EmptyList.INSTANCE;
            KSerializer[] kSerializerArr = Lineup.elementSerializers;
            List list = value.categories;
            // A list equal to the empty default is skipped unless defaults are requested. Decoding
            // puts the empty default back, so the skipped list comes back as an equal list.
            if (shouldEncodeFirst || !Intrinsics.areEqual(list, emptyItem)) {
                encoderInt.encodeSerializableElement(serialDesc, 0, kSerializerArr[0], list);
            }
            boolean shouldEncodeFirst2 = encoderInt.shouldEncodeElementDefault(serialDesc, 1);
            List list2 = value.channels;
            if (shouldEncodeFirst2 || !Intrinsics.areEqual(list2, emptyItem)) {
                encoderInt.encodeSerializableElement(serialDesc, 1, kSerializerArr[1], list2);
            }
            boolean shouldEncodeFirst3 = encoderInt.shouldEncodeElementDefault(serialDesc, 2);
            String str = value.epgUrl;
            if (shouldEncodeFirst3 || str != null) {
                encoderInt.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str);
            }
            encoderInt.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Lineup) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = Lineup.elementSerializers;
            return new KSerializer[]{kSerializerArr[0], kSerializerArr[1], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Lineup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            KSerializer[] kSerializerArr = Lineup.elementSerializers;
            List _categories = null;
            List _channels = null;
            String str = null;
            int _idx = 0;
            boolean reading = true;
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            str = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str);
                            // Bits 1, 2 and 4 record categories, channels and epgUrl in descriptor
                            // order. The constructor falls back to the default for every unset
                            // bit.
                            _idx |= 4;
                        } else {
                            _channels = (List) compositeDecoder.decodeSerializableElement(serialDesc, 1, kSerializerArr[1], _channels);
                            _idx |= 2;
                        }
                    } else {
                        _categories = (List) compositeDecoder.decodeSerializableElement(serialDesc, 0, kSerializerArr[0], _categories);
                        _idx |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Here the presence bits come first, unlike ErrorBody and PinBody.
            return new Lineup(_idx, _categories, _channels, str);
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
    public Lineup(int seen, List list, List list2, String str) {
        EmptyList emptyItem = EmptyList.INSTANCE;
        // Example: seen = 5 (bits 1 and 4) keeps categories and epgUrl. channels becomes the empty
        // default even if list2 is non-null.
        this.categories = (seen & 1) == 0 ? emptyItem : list;
        this.channels = (seen & 2) == 0 ? emptyItem : list2;
        this.epgUrl = (seen & 4) == 0 ? null : str;
    }

    static {
        // Slot 2 is null because epgUrl is written and read with StringSerializer directly. Only
        // slots 0 and 1 are read from this array. The slots must stay in descriptor order.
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
        return Intrinsics.areEqual(this.categories, other.categories) && Intrinsics.areEqual(this.channels, other.channels) && Intrinsics.areEqual(this.epgUrl, other.epgUrl);
    }

    @Override
    public final int hashCode() {
        // categories is weighted by 31 squared, channels by 31, and epgUrl (0 when null) is added
        // last. Example: with two lists hashing to 1, as empty lists do under the List contract,
        // and a null epgUrl, (1 + 1*31)*31 + 0 = 992.
        int hash = (this.channels.hashCode() + this.categories.hashCode() * 31) * 31;
        String str = this.epgUrl;
        return hash + (str == null ? 0 : str.hashCode());
    }
}
