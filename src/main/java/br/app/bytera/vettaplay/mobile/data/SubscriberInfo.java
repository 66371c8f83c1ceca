/*
 * Represents a subscriber's name, login and optional email and expiry text, converted through
 * kotlinx.serialization. The nested $serializer decodes elements by index into locals and builds a
 * four-bit mask of those found. The constructor needs name and login and sets the two optional
 * fields to null when they are absent. Serializing writes name and login unconditionally and
 * writes each optional field only when it is non-null or when defaults are requested.
 * Companion.serializer exposes the shared instance.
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

public final class SubscriberInfo {
    public static final Companion Companion = new Companion();
    public final String subscriberName;
    public final String subscriberLogin;
    /**
     * Null when "email" is absent or given as null.
     */
    public final String subscriberEmail;
    /**
     * Kept as the raw string from the input; nothing here parses it.
     */
    public final String subscriberExpiresAt;

    // seen is the bit mask of the fields present in the decoded input
    public SubscriberInfo(int seen, String subscriberName, String subscriberLogin, String subscriberEmail, String subscriberExpiresAt) {
        // Mask 3 is bit 0 (name) plus bit 1 (login), and email (4) and expiresAt (8) are optional.
        // seen = 3 is accepted, but seen = 13 (name, email, expiresAt) fails because 13 & 3 = 1
        // shows login is missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.subscriberName = subscriberName;
        this.subscriberLogin = subscriberLogin;
        // Absent email (bit 4 clear) becomes null regardless of the argument passed.
        if ((seen & 4) == 0) {
            this.subscriberEmail = null;
        } else {
            this.subscriberEmail = subscriberEmail;
        }
        // Bit 8 decides expiresAt in the same way as bit 4 decides email.
        if ((seen & 8) == 0) {
            this.subscriberExpiresAt = null;
        } else {
            this.subscriberExpiresAt = subscriberExpiresAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriberInfo)) {
            return false;
        }
        SubscriberInfo subscriberInfo = (SubscriberInfo) other;
        // All four fields are compared with areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.subscriberName, subscriberInfo.subscriberName) && Intrinsics.areEqual(this.subscriberLogin, subscriberInfo.subscriberLogin) && Intrinsics.areEqual(this.subscriberEmail, subscriberInfo.subscriberEmail) && Intrinsics.areEqual(this.subscriberExpiresAt, subscriberInfo.subscriberExpiresAt);
    }

    @Override
    public final int hashCode() {
        // The chain uses multiplier 31 with 0 for null optional fields. For example, name "a"
        // (97), login "b" (98) and no email or expiry give (((97*31+98)*31+0)*31)+0 = 2983905.
        int result = ((this.subscriberName.hashCode() * 31) + this.subscriberLogin.hashCode()) * 31;
        String email = this.subscriberEmail;
        int withEmail = (result + (email == null ? 0 : email.hashCode())) * 31;
        String expiresAt = this.subscriberExpiresAt;
        return withEmail + (expiresAt != null ? expiresAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use the serial names name, login, email and expiresAt.
        return "SubscriberInfo(name=" + this.subscriberName + ", login=" + this.subscriberLogin + ", email=" + this.subscriberEmail + ", expiresAt=" + this.subscriberExpiresAt + ")";
    }

    public static final class Companion {
        public final KSerializer<SubscriberInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer<SubscriberInfo> {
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
            // 4 is the element count; the index order here must match childSerializers,
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.SubscriberInfo", INSTANCE, 4);
            desc.addElement("name", false);
            desc.addElement("login", false);
            // email and expiresAt are marked optional, matching bits 4 and 8, which the
            // constructor does not require.
            desc.addElement("email", true);
            desc.addElement("expiresAt", true);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable wrappers at indexes 2 and 3 let those elements carry explicit nulls.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SubscriberInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String name = null;
            String login = null;
            String email = null;
            String expiresAt = null;
            int seen = 0;
            boolean reading = true;
            // Sets bits 1, 2, 4 and 8 for indexes 0 to 3; -1 ends the loop, and a repeated element
            // overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    login = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // Uses the nullable decode path, so null input still marks email as seen.
                    email = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, email);
                    seen |= 4;
                } else if (index == 3) {
                    expiresAt = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, expiresAt);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 fails decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Passes the mask first; the constructor then validates it before assigning any field.
            return new SubscriberInfo(seen, name, login, email, expiresAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SubscriberInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.subscriberName);
            output.encodeStringElement(descriptor, 1, value.subscriberLogin);
            // A null email is left out unless the encoder requests defaults, and it reads back as
            // null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.subscriberEmail != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.subscriberEmail);
            }
            // expiresAt follows the same omit-when-null rule as email.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.subscriberExpiresAt != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.subscriberExpiresAt);
            }
            output.endStructure(descriptor);
        }
    }
}
