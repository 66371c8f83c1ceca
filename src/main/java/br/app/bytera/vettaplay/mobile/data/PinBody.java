/*
 * Wraps a single pin string as a payload with kotlinx.serialization support. The one-argument
 * constructor rejects a null pin. The two-argument constructor is the one deserialize calls after
 * reading the only element together with a presence flag. The pin element is required, so
 * serialize always writes it, and decoding an object without it throws a missing-field error.
 */
package br.app.bytera.vettaplay.mobile.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import app.player.StringUtils;
import kotlinx.serialization.UnknownFieldException;

public final class PinBody {
    public static final Companion Companion = new Companion();
    /**
     * Set by both constructors and dereferenced directly by hashCode.
     */
    public final String pin;

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.PinBody", INSTANCE, 1);
            // false makes pin required, matching the bit check in the two-argument constructor.
            desc.addElement("pin", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, PinBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Written unconditionally, because pin has no default.
            output.encodeStringElement(serialDescriptor, 0, value.pin);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A non-PinBody argument fails the cast with
            // ClassCastException.
            serialize(encoder, (PinBody) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final PinBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String pin = null;
            boolean reading = true;
            // Index 0 is the only element. -1 ends the loop, and any other index throws
            // UnknownFieldException. If the pin key repeats, the later value replaces the earlier
            // one.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    pin = input.decodeStringElement(serialDescriptor, 0);
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: an empty object leaves seen = 0 and pin null, which the constructor then
            // rejects.
            return new PinBody(pin, seen);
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

    // Used by the serializer: "pin" is required.
    public PinBody(String pin, int seen) {
        // Any seen without bit 1, including 0 for an empty object, throws MissingFieldException.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pin = pin;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("PinBody(pin="), this.pin, ")");
    }

    /**
     * checkNotNullParameter throws on a null pin before the assignment, so objects built here
     * always hold a non-null pin.
     */
    public PinBody(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        this.pin = pin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for a null obj, and the pins are then compared
        // with null-safe areEqual.
        return (obj instanceof PinBody) && Intrinsics.areEqual(this.pin, ((PinBody) obj).pin);
    }

    @Override
    public final int hashCode() {
        // Equals the pin string's own hash code, so equal pins hash alike, as equals requires.
        return this.pin.hashCode();
    }
}
