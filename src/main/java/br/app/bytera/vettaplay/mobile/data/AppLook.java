/*
 * Holds the app's branding and contact settings: a name, an optional logo URL, two colour strings
 * and an optional support phone. Every field has a fallback. Decoding records which of the five
 * elements arrived in a bitmask, and the constructor fills in the fallback for each absent one.
 * Encoding skips any field still at its fallback unless the output format asks for defaults, so a
 * decode followed by an encode keeps only what was really set. The fallback literals appear in the
 * bitmask constructor, the no-argument constructor and serialize, and all three must match.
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
import app.player.HashCodeKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AppLook {
    public static final Companion Companion = new Companion();
    public final String logoUrl;
    public final String name;
    public final String primaryColor;
    public final String accentColor;
    public final String supportPhone;

    /**
     * Each bit of seen marks one decoded element: 1 name, 2 logoUrl, 4 primaryColor, 8
     * accentColor, 16 supportPhone. A cleared bit means the argument is ignored and the fallback
     * used. For example, seen = 6 keeps the given logoUrl and primaryColor, sets name to "SAMPLE
     * TV", keeps accentColor at its fallback and leaves supportPhone null.
     */
    public AppLook(int seen, String name, String logoUrl, String primaryColor, String accentColor, String supportPhone) {
        if ((seen & 1) == 0) {
            this.name = "SAMPLE TV";
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        if ((seen & 4) == 0) {
            this.primaryColor = "#5bc8f5";
        } else {
            this.primaryColor = primaryColor;
        }
        if ((seen & 8) == 0) {
            this.accentColor = "#1f6fb2";
        } else {
            this.accentColor = accentColor;
        }
        if ((seen & 16) == 0) {
            this.supportPhone = null;
        } else {
            this.supportPhone = supportPhone;
        }
    }

    /**
     * Folds the fields in descriptor order: name, logoUrl, primaryColor, accentColor,
     * supportPhone. A null logoUrl or supportPhone counts as 0. name, primaryColor and accentColor
     * are dereferenced directly and must be non-null.
     */
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        String logoUrl = this.logoUrl;
        int result2 = HashCodeKt.mixString(HashCodeKt.mixString((result + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31, 31, this.primaryColor), 31, this.accentColor);
        String supportPhone = this.supportPhone;
        return result2 + (supportPhone != null ? supportPhone.hashCode() : 0);
    }

    public final String toString() {
        return "AppLook(name=" + name + ", logoUrl=" + logoUrl + ", primaryColor=" + primaryColor + ", accentColor=" + accentColor + ", supportPhone=" + supportPhone + ")";
    }

    /**
     * Gives the same result as the bitmask constructor with seen = 0.
     */
    public AppLook() {
        this.name = "SAMPLE TV";
        this.logoUrl = null;
        this.primaryColor = "#5bc8f5";
        this.accentColor = "#1f6fb2";
        this.supportPhone = null;
    }

    /**
     * Compares all five fields with null-safe equality, matching the fields that hashCode uses.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLook)) {
            return false;
        }
        AppLook appLook = (AppLook) other;
        if (!Intrinsics.areEqual(this.name, appLook.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, appLook.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryColor, appLook.primaryColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accentColor, appLook.accentColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportPhone, appLook.supportPhone)) {
            return false;
        }
        return true;
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement fixes the element indices 0 to 4 that deserialize, serialize
            // and the seen bits rely on. Every element is marked optional, so no field is required
            // and this class has no missing-field check.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.AppLook", INSTANCE, 5);
            desc.addElement("name", true);
            desc.addElement("logoUrl", true);
            desc.addElement("primaryColor", true);
            desc.addElement("accentColor", true);
            desc.addElement("supportPhone", true);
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
            // The entries follow descriptor order, and only indices 1 and 4, logoUrl and
            // supportPhone, accept null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final AppLook deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String name = null;
            String logoUrl = null;
            String primaryColor = null;
            String accentColor = null;
            String supportPhone = null;
            int seen = 0;
            boolean readAll = false;
            // Elements may arrive in any order. The loop ends when decodeElementIndex returns -1.
            // If a key repeats, the later value overwrites the earlier one and its bit stays set.
            while (!readAll) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    readAll = true;
                } else if (index == 0) {
                    name = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    logoUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, logoUrl);
                    seen |= 2;
                } else if (index == 2) {
                    primaryColor = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    accentColor = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    supportPhone = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, supportPhone);
                    seen |= 16;
                } else {
                    // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Passing seen lets the constructor tell an absent element apart from one decoded with
            // the same value.
            return new AppLook(seen, name, logoUrl, primaryColor, accentColor, supportPhone);
        }

        public final void serialize(Encoder encoder, AppLook value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Each element is written only if the format asks for defaults or the value differs
            // from its fallback. With default settings, new AppLook() therefore encodes as an
            // empty structure.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.name, "SAMPLE TV")) {
                output.encodeStringElement(serialDescriptor, 0, value.name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.logoUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.logoUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.primaryColor, "#5bc8f5")) {
                output.encodeStringElement(serialDescriptor, 2, value.primaryColor);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.accentColor, "#1f6fb2")) {
                output.encodeStringElement(serialDescriptor, 3, value.accentColor);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.supportPhone != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.supportPhone);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge required by the serializer interface. It casts and delegates, so a
            // value that is not an AppLook fails with ClassCastException.
            serialize(encoder, (AppLook) o);
        }
    }

    /**
     * Entry point that returns the shared serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
