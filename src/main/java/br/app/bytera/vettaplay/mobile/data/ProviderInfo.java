/*
 * Holds a provider name and an optional support phone, and converts them through
 * kotlinx.serialization. The nested $serializer reads elements by index, marks each one found in a
 * two-bit mask, and hands the mask to the constructor. The constructor requires the name and
 * leaves the phone null when it is absent. Serializing always writes the name but writes the phone
 * only when it is non-null or when the encoder asks for defaults. Companion.serializer returns the
 * shared serializer.
 */
package br.app.bytera.vettaplay.mobile.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ProviderInfo {
    public static final Companion Companion = new Companion();
    public final String providerName;
    /**
     * Nullable; null both when "supportPhone" is absent and when it is present as null.
     */
    public final String providerSupportPhone;

    // seen is the bit mask of the fields present in the decoded input
    public ProviderInfo(int seen, String providerName, String providerSupportPhone) {
        // Mask 1 requires only bit 0 (name). Bit 1 (supportPhone) may be missing; for example,
        // seen = 1 is accepted and leaves the phone null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.providerName = providerName;
        // Bit 1 decides the phone; without it the argument is ignored and the field is null.
        if ((seen & 2) == 0) {
            this.providerSupportPhone = null;
        } else {
            this.providerSupportPhone = providerSupportPhone;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderInfo)) {
            return false;
        }
        ProviderInfo providerInfo = (ProviderInfo) other;
        // The null-safe areEqual lets two providers without phones compare equal.
        return Intrinsics.areEqual(this.providerName, providerInfo.providerName) && Intrinsics.areEqual(this.providerSupportPhone, providerInfo.providerSupportPhone);
    }

    @Override
    public final int hashCode() {
        // For example, name "A" (65) with no phone gives 65*31 + 0 = 2015; a non-null phone adds
        // its string hash.
        int result = this.providerName.hashCode() * 31;
        String phone = this.providerSupportPhone;
        return result + (phone == null ? 0 : phone.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the serial names name and supportPhone.
        return "ProviderInfo(name=" + this.providerName + ", supportPhone=" + this.providerSupportPhone + ")";
    }

    public static final class Companion {
        public final KSerializer<ProviderInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer<ProviderInfo> {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // 2 is the element count; index 0 is "name" and index 1 is "supportPhone".
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.ProviderInfo", INSTANCE, 2);
            desc.addElement("name", false);
            // true marks the phone as optional, in step with the constructor's null default and
            // the skip in serialize.
            desc.addElement("supportPhone", true);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 1 uses the nullable wrapper of the same StringSerializer so that a null phone
            // is accepted.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ProviderInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String name = null;
            String supportPhone = null;
            int seen = 0;
            boolean reading = true;
            // Sets bit 1 for name and bit 2 for phone; -1 ends the loop and any index above 1
            // throws.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Decoded through the nullable path, so a literal null is stored and bit 2 is
                    // still set.
                    supportPhone = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, supportPhone);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For example, input with only a phone gives seen = 2, and 2 & 1 = 0 makes the
            // constructor throw.
            return new ProviderInfo(seen, name, supportPhone);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProviderInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.providerName);
            // Leaving out a null phone keeps the output minimal; on reading, the absent element
            // turns back into null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.providerSupportPhone != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.providerSupportPhone);
            }
            output.endStructure(descriptor);
        }
    }
}
