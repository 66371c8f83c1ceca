/*
 * Pairs an id with a display name, and both are required. Decoding gathers the two strings in any
 * order and records each in a bitmask. The constructor then rejects input that lacks either one,
 * so a Category built from decoded data always has both fields set. Encoding writes both fields
 * unconditionally because neither has a default.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class Category {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;

    /**
     * Bit 1 is id and bit 2 is name, and 3 means both are present. For example, seen = 1 (name
     * absent) gives 3 != 1, so throwMissingFieldException reports the missing name using the
     * descriptor.
     */
    public Category(int seen, String id, String name) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    /**
     * Null-safe comparison of id and name, the same two fields that hashCode uses.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        if (!Intrinsics.areEqual(this.id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals 31 * id.hashCode() + name.hashCode(). Both fields are dereferenced, so both must
        // be non-null.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "Category(id=" + this.id + ", name=" + this.name + ")";
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are added as required (false), which matches the mask of 3 that the
            // constructor checks. Their order gives id index 0 and name index 1.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.Category", INSTANCE, 2);
            desc.addElement("id", false);
            desc.addElement("name", false);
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
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Category deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String id = null;
            String name = null;
            int seen = 0;
            boolean readAll = false;
            // Reads elements until the decoder returns -1. A repeated key overwrites the earlier
            // value, and an index other than 0 or 1 throws UnknownFieldException.
            while (!readAll) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    readAll = true;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A field that never arrived stays null here, and the constructor turns that into a
            // missing-field error through seen.
            return new Category(seen, id, name);
        }

        public final void serialize(Encoder encoder, Category value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Neither element has a default, so both are always written, with no
            // shouldEncodeElementDefault check.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.name);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge for the serializer interface. It casts to Category, so another type
            // fails with ClassCastException.
            serialize(encoder, (Category) o);
        }
    }

    /**
     * Returns the single shared serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
