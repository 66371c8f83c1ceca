/*
 * Holds an optional error message and converts it to and from kotlinx.serialization formats. The
 * nested $serializer builds a one-element descriptor once, writes the message only when it is
 * non-null or the format asks for defaults, and on reading collects the message plus a presence
 * flag that it hands to the two-argument constructor. Companion.serializer() is the entry point
 * that returns the shared serializer instance. Because the element is optional, input with no
 * message decodes to an ErrorBody whose message is null.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import app.player.StringUtils;
import kotlinx.serialization.UnknownFieldException;

public final class ErrorBody {

    public static final Companion Companion = new Companion();

    /**
     * Null when the input lacked the key, held an explicit null, or when the constructor received
     * seen without bit 0.
     */
    public final String message;

    // Used by the serializer: bit 0 of seen marks that "message" was present.
    public ErrorBody(String message, int seen) {
        // Example: new ErrorBody("x", 0) stores null and new ErrorBody("x", 1) stores "x". Only
        // bit 0 is tested, so seen = 2 also stores null.
        this.message = (seen & 1) == 0 ? null : message;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ErrorBody(message="), this.message, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBody)) {
            return false;
        }
        // Intrinsics.areEqual treats two null messages as equal, so two bodies decoded from input
        // without the key compare equal.
        return Intrinsics.areEqual(this.message, ((ErrorBody) obj).message);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message hashes to 0, consistent with equals, which treats two nulls as equal.
        return message == null ? 0 : message.hashCode();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call gets the same serializer, and so the same descriptor.
            return $serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The descriptor is built once when the class loads and is shared by every call. The
            // last argument is the element count, and true in addElement marks message as
            // optional, which lets decoders accept input without it.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.ErrorBody", INSTANCE, 1);
            desc.addElement("message", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, ErrorBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Skips the element when message is null and defaults are not requested, so a null
            // message normally produces an empty object. Decoding that empty object gives null
            // again, so the round trip holds.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.message != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.message);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A non-ErrorBody argument fails the cast
            // with ClassCastException.
            serialize(encoder, (ErrorBody) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reports the message as a nullable String, matching the nullable read and write in
            // deserialize and serialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ErrorBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String message = null;
            int seen = 0;
            int index;
            // decodeElementIndex returns -1 once no elements remain. Index 0 is the only known
            // element, and any other index throws UnknownFieldException.
            while ((index = input.decodeElementIndex(serialDescriptor)) != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // The previous value is passed as the old value. On a repeated key the last
                    // read wins, and seen stays 1.
                    message = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new ErrorBody(message, seen);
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
}
