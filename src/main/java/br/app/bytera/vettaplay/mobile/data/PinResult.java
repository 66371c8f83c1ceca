/*
 * Holds the yes/no answer to a PIN check and converts it to and from a structured format through
 * kotlinx.serialization. The nested $serializer reads the single element "ok" into a local. It
 * records in a bit mask whether that element appeared and passes both to the constructor, which
 * rejects input that lacked it. Serializing writes the same element back, so a round trip keeps
 * the value. Companion.serializer hands out the one shared serializer instance.
 */
package br.app.bytera.vettaplay.mobile.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

public final class PinResult {
    public static final Companion Companion = new Companion();
    /**
     * Assigned only after the constructor's required-field check passes; in serialized form it is
     * named "ok", not pinOk.
     */
    public final boolean pinOk;

    // seen is the bit mask of the fields present in the decoded input
    public PinResult(int seen, boolean pinOk) {
        // Bit 0 stands for "ok", and mask 1 makes it required. Input without it (seen = 0) is
        // rejected instead of being read as false.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException is expected to throw. This line ends the branch so the
            // field is never set from incomplete input, and it raises a NullPointerException if
            // the helper ever returns.
            throw null;
        }
        this.pinOk = pinOk;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut skips the field comparison when an object is compared with itself.
        if (this == other) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) gives false without a separate
        // check.
        if (!(other instanceof PinResult)) {
            return false;
        }
        return this.pinOk == ((PinResult) other).pinOk;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so instances that are equal by
        // pinOk share a hash.
        return Boolean.hashCode(this.pinOk);
    }

    @Override
    public final String toString() {
        // Uses the serial name "ok" rather than the field name, matching how the value appears in
        // encoded data.
        return "PinResult(ok=" + this.pinOk + ")";
    }

    public static final class Companion {
        public final KSerializer<PinResult> serializer() {
            // Returns the shared singleton; no serializer is built per call.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for PinResult with one element at index 0; deserialize and serialize both address
     * that element by index through the shared descriptor.
     */
    @Serializable
    public static final class $serializer implements GeneratedSerializer<PinResult> {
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
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes it; the final 1 is the element count.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.PinResult", INSTANCE, 1);
            // false marks "ok" as required, which matches mask 1 in the constructor.
            desc.addElement("ok", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array position must match the element index, so BooleanSerializer at position 0
            // serves "ok".
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final PinResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            boolean reading = true;
            boolean ok = false;
            // Loops until decodeElementIndex returns -1, meaning no elements remain. If "ok"
            // appears twice, the later value wins and the bit simply stays set.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    // Any index other than 0 is outside the descriptor, so it is rejected rather
                    // than skipped.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    ok = input.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                } else {
                    reading = false;
                }
            }
            // The structure is closed before the object is built, so a decoder that checks for
            // trailing content can fail first.
            input.endStructure(descriptor);
            // A missing "ok" leaves seen at 0, and the constructor then throws instead of keeping
            // the false default.
            return new PinResult(seen, ok);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PinResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // "ok" is written unconditionally because it is required and has no default to omit.
            output.encodeBooleanElement(descriptor, 0, value.pinOk);
            output.endStructure(descriptor);
        }
    }
}
