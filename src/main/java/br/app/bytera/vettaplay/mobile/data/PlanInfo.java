/*
 * Describes a plan with a text id, a display name and a maximum screen count, and maps it to and
 * from kotlinx.serialization formats. The nested $serializer decodes elements by index into locals
 * and ORs one bit per element into a mask. The constructor then rejects the result unless all
 * three bits are set. Serializing writes the three elements in index order. Companion.serializer
 * exposes the shared serializer instance.
 */
package br.app.bytera.vettaplay.mobile.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PlanInfo {
    public static final Companion Companion = new Companion();
    public final String planId;
    public final String planName;
    /**
     * Screen limit as a plain int; the serialized element name is "maxScreens".
     */
    public final int planMaxScreens;

    // seen is the bit mask of the fields present in the decoded input
    public PlanInfo(int seen, int planMaxScreens, String planId, String planName) {
        // Mask 7 covers bits 0 to 2 (id = 1, name = 2, maxScreens = 4). Input with only id and
        // name gives seen = 3, and 3 & 7 != 7 fails, so a missing maxScreens never silently
        // becomes 0.
        if (7 != (seen & 7)) {
            // The descriptor is passed so the thrown error can name the missing elements; reaching
            // it triggers $serializer class initialization if that has not yet happened.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.planId = planId;
        this.planName = planName;
        this.planMaxScreens = planMaxScreens;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanInfo)) {
            return false;
        }
        PlanInfo planInfo = (PlanInfo) other;
        // areEqual compares the two strings null-safely, and the int is compared by value.
        return Intrinsics.areEqual(this.planId, planInfo.planId) && Intrinsics.areEqual(this.planName, planInfo.planName) && this.planMaxScreens == planInfo.planMaxScreens;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in int arithmetic, where overflow wraps. For
        // example, id "a" (97), name "b" (98) and maxScreens 2 give (97*31+98)*31+2 = 96257.
        return (((this.planId.hashCode() * 31) + this.planName.hashCode()) * 31) + Integer.hashCode(this.planMaxScreens);
    }

    @Override
    public final String toString() {
        // Prints the serial names id, name and maxScreens, not the Java field names.
        return "PlanInfo(id=" + this.planId + ", name=" + this.planName + ", maxScreens=" + this.planMaxScreens + ")";
    }

    public static final class Companion {
        public final KSerializer<PlanInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer<PlanInfo> {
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
            // 3 is the element count; the index order set up below drives childSerializers,
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.PlanInfo", INSTANCE, 3);
            // false on each element makes all three required, in step with mask 7 in the
            // constructor.
            desc.addElement("id", false);
            desc.addElement("name", false);
            desc.addElement("maxScreens", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance serves both index 0 and index 1; IntSerializer sits at
            // index 2 for maxScreens.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public final PlanInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            String name = null;
            // The 0 start value is never kept on its own, because without bit 4 the constructor
            // throws.
            int maxScreens = 0;
            int seen = 0;
            boolean reading = true;
            // Each known index stores its value and sets its bit (1, 2 or 4); -1 ends the loop. A
            // repeated element overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    maxScreens = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                } else {
                    // Indexes above 2 have no element and stop decoding with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The argument order is seen, maxScreens, id, name, which differs from the element
            // order and must match the constructor signature.
            return new PlanInfo(seen, maxScreens, id, name);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PlanInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All three elements are required, so each is written with no default check, at the
            // same indexes used for reading.
            output.encodeStringElement(descriptor, 0, value.planId);
            output.encodeStringElement(descriptor, 1, value.planName);
            output.encodeIntElement(descriptor, 2, value.planMaxScreens);
            output.endStructure(descriptor);
        }
    }
}
