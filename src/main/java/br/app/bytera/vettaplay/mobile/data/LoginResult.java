/*
 * Holds the outcome of a login: a token, subscriber, optional plan, provider and app look, with
 * kotlinx.serialization support. The nested serializer delegates each object field to that type's
 * own serializer. It always writes token, subscriber and provider, and writes plan and app only
 * when they differ from their defaults or defaults are requested. Decoding records a presence
 * mask. The six-argument constructor then enforces token, subscriber and provider, and fills plan
 * with null and app with a new AppLook when they are absent.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class LoginResult {
    public static final Companion Companion = new Companion();
    public final String token;
    public final SubscriberInfo subscriber;
    public final PlanInfo plan;
    public final ProviderInfo provider;
    public final AppLook app;

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // plan and app are marked optional with true, and token, subscriber and provider are
            // required. Their bits 1, 2 and 8 make up the mask 11 that the constructor checks.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.LoginResult", INSTANCE, 5);
            desc.addElement("token", false);
            desc.addElement("subscriber", false);
            desc.addElement("plan", true);
            desc.addElement("provider", false);
            desc.addElement("app", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, LoginResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.token);
            output.encodeSerializableElement(serialDescriptor, 1, SubscriberInfo.$serializer.INSTANCE, value.subscriber);
            // plan defaults to null, so a null plan is left out unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.plan != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, PlanInfo.$serializer.INSTANCE, value.plan);
            }
            output.encodeSerializableElement(serialDescriptor, 3, ProviderInfo.$serializer.INSTANCE, value.provider);
            // Unless defaults are requested, a fresh AppLook is built just for this comparison. An
            // app equal to it is omitted, and decoding recreates an equal default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.app, new AppLook())) {
                output.encodeSerializableElement(serialDescriptor, 4, AppLook.$serializer.INSTANCE, value.app);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A non-LoginResult argument fails the cast
            // with ClassCastException.
            serialize(encoder, (LoginResult) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Only plan is wrapped as nullable, and the other four elements are non-null in the
            // descriptor. The array order must match the element indexes.
            KSerializer planSerializer = BuiltinSerializersKt.getNullable(PlanInfo.$serializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, SubscriberInfo.$serializer.INSTANCE, planSerializer,
                    ProviderInfo.$serializer.INSTANCE, AppLook.$serializer.INSTANCE};
        }

        @Override
        public final LoginResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String token = null;
            SubscriberInfo subscriber = null;
            PlanInfo plan = null;
            ProviderInfo provider = null;
            AppLook app = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Indexes map to bits token 1, subscriber 2, plan 4, provider 8, app 16. -1 ends
                // the loop, and any index above 4 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The subscriber decoded so far is passed as the old value, which the decoder
                    // receives if the key repeats.
                    subscriber = (SubscriberInfo) input.decodeSerializableElement(serialDescriptor, 1, SubscriberInfo.$serializer.INSTANCE, subscriber);
                    seen |= 2;
                } else if (index == 2) {
                    plan = (PlanInfo) input.decodeNullableSerializableElement(serialDescriptor, 2, PlanInfo.$serializer.INSTANCE, plan);
                    seen |= 4;
                } else if (index == 3) {
                    provider = (ProviderInfo) input.decodeSerializableElement(serialDescriptor, 3, ProviderInfo.$serializer.INSTANCE, provider);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    app = (AppLook) input.decodeSerializableElement(serialDescriptor, 4, AppLook.$serializer.INSTANCE, app);
                    seen |= 16;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input with only token, subscriber and provider gives seen = 11. The check
            // passes, plan becomes null and app becomes a new AppLook.
            return new LoginResult(seen, token, subscriber, plan, provider, app);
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

    // Used by the serializer: token, subscriber and provider are required; plan and app have defaults.
    public LoginResult(int seen, String token, SubscriberInfo subscriber, PlanInfo plan, ProviderInfo provider, AppLook app) {
        // Example: seen = 25 (bits 1, 8 and 16) lacks subscriber. 25 & 11 is 9, not 11, so the
        // call throws a missing-field error.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.subscriber = subscriber;
        if ((seen & 4) == 0) {
            this.plan = null;
        } else {
            this.plan = plan;
        }
        this.provider = provider;
        if ((seen & 16) == 0) {
            // Each absent app gets its own new instance. serialize compares app with another new
            // AppLook through areEqual to decide whether to omit it.
            this.app = new AppLook();
        } else {
            this.app = app;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResult)) {
            return false;
        }
        LoginResult other = (LoginResult) obj;
        return Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.subscriber, other.subscriber) && Intrinsics.areEqual(this.plan, other.plan) && Intrinsics.areEqual(this.provider, other.provider) && Intrinsics.areEqual(this.app, other.app);
    }

    @Override
    public final int hashCode() {
        int hash = (this.subscriber.hashCode() + (this.token.hashCode() * 31)) * 31;
        PlanInfo plan = this.plan;
        // Folds token, subscriber, plan, provider and app with multiplier 31 in that order. A null
        // plan adds 0, while the other four fields are dereferenced directly.
        return this.app.hashCode() + ((this.provider.hashCode() + ((hash + (plan == null ? 0 : plan.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Relies on each nested type's toString, and a null plan prints as "null".
        return "LoginResult(token=" + this.token + ", subscriber=" + this.subscriber + ", plan=" + this.plan + ", provider=" + this.provider + ", app=" + this.app + ")";
    }
}
