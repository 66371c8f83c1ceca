/*
 * Combines subscriber, optional plan, provider and optional app look into one profile record,
 * converted by kotlinx.serialization. Deserializing delegates each element to the nested type's
 * serializer and tracks which elements appeared in a four-bit mask. The constructor enforces the
 * required ones and fills defaults for the rest: null for plan and a fresh AppLook for app.
 * Serializing mirrors those defaults by leaving out a plan that is null or an app that equals a
 * fresh AppLook, unless the encoder asks for defaults. Companion.serializer returns the shared
 * instance.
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
import kotlinx.serialization.UnknownFieldException;

public final class Profile {
    public static final Companion Companion = new Companion();
    public final SubscriberInfo subscriberInfo;
    /**
     * Null when the plan element is absent or explicitly null.
     */
    public final PlanInfo planInfo;
    public final ProviderInfo providerInfo;
    /**
     * Set to a new AppLook() when the "app" element is absent.
     */
    public final AppLook appLook;

    // seen is the bit mask of the fields present in the decoded input; absent optional fields get their defaults
    public Profile(int seen, SubscriberInfo subscriberInfo, PlanInfo planInfo, ProviderInfo providerInfo, AppLook appLook) {
        // Mask 5 is bit 0 (subscriber) plus bit 2 (provider), while bits 1 (plan) and 3 (app) are
        // optional. seen = 5 is the smallest accepted input; seen = 3 fails because provider is
        // absent.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.subscriberInfo = subscriberInfo;
        // A missing plan and an explicit null plan both end up as null here, so the two cases
        // cannot be told apart after decoding.
        if ((seen & 2) == 0) {
            this.planInfo = null;
        } else {
            this.planInfo = planInfo;
        }
        this.providerInfo = providerInfo;
        // A fresh AppLook() per instance is the default, so two profiles decoded without "app"
        // each hold their own object.
        if ((seen & 8) == 0) {
            this.appLook = new AppLook();
        } else {
            this.appLook = appLook;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        // Compares the four parts with areEqual; a null plan equals only another null plan.
        return Intrinsics.areEqual(this.subscriberInfo, profile.subscriberInfo) && Intrinsics.areEqual(this.planInfo, profile.planInfo) && Intrinsics.areEqual(this.providerInfo, profile.providerInfo) && Intrinsics.areEqual(this.appLook, profile.appLook);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain in index order; a null plan contributes 0 in its
        // slot.
        int result = this.subscriberInfo.hashCode() * 31;
        PlanInfo plan = this.planInfo;
        return ((((result + (plan == null ? 0 : plan.hashCode())) * 31) + this.providerInfo.hashCode()) * 31) + this.appLook.hashCode();
    }

    @Override
    public final String toString() {
        // Labels use the serial names subscriber, plan, provider and app.
        return "Profile(subscriber=" + this.subscriberInfo + ", plan=" + this.planInfo + ", provider=" + this.providerInfo + ", app=" + this.appLook + ")";
    }

    public static final class Companion {
        public final KSerializer<Profile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer<Profile> {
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
            // 4 is the element count; indexes 0 to 3 are subscriber, plan, provider and app.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.Profile", INSTANCE, 4);
            desc.addElement("subscriber", false);
            // The true flag marks "plan" and "app" as optional. It must stay in step with the
            // seen defaults in the constructor and the skip rules in serialize.
            desc.addElement("plan", true);
            desc.addElement("provider", false);
            desc.addElement("app", true);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The plan serializer is wrapped with getNullable so that an explicit null in the
            // input is accepted at index 1.
            return new KSerializer[]{SubscriberInfo.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(PlanInfo.$serializer.INSTANCE), ProviderInfo.$serializer.INSTANCE, AppLook.$serializer.INSTANCE};
        }

        @Override
        public final Profile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            SubscriberInfo subscriber = null;
            PlanInfo plan = null;
            ProviderInfo provider = null;
            AppLook app = null;
            int seen = 0;
            boolean reading = true;
            // Each index delegates to its nested serializer and sets bit 1, 2, 4 or 8; -1 ends the
            // loop, and any other index throws.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value decoded so far is passed as the previous value, which the decoder
                    // may use when the element repeats.
                    subscriber = (SubscriberInfo) input.decodeSerializableElement(descriptor, 0, SubscriberInfo.$serializer.INSTANCE, subscriber);
                    seen |= 1;
                } else if (index == 1) {
                    // Uses the nullable decode path, so a null plan in the input still sets bit 2.
                    plan = (PlanInfo) input.decodeNullableSerializableElement(descriptor, 1, PlanInfo.$serializer.INSTANCE, plan);
                    seen |= 2;
                } else if (index == 2) {
                    provider = (ProviderInfo) input.decodeSerializableElement(descriptor, 2, ProviderInfo.$serializer.INSTANCE, provider);
                    seen |= 4;
                } else if (index == 3) {
                    app = (AppLook) input.decodeSerializableElement(descriptor, 3, AppLook.$serializer.INSTANCE, app);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For example, input with only subscriber and provider gives seen = 5, which passes;
            // plan then becomes null and app a new AppLook().
            return new Profile(seen, subscriber, plan, provider, app);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Profile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, SubscriberInfo.$serializer.INSTANCE, value.subscriberInfo);
            // A null plan is skipped unless the encoder requests default values; decoding the
            // result gives null again, so the round trip holds.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.planInfo != null) {
                output.encodeNullableSerializableElement(descriptor, 1, PlanInfo.$serializer.INSTANCE, value.planInfo);
            }
            output.encodeSerializableElement(descriptor, 2, ProviderInfo.$serializer.INSTANCE, value.providerInfo);
            // app is written only when it differs from a fresh AppLook() by areEqual, or when the
            // encoder requests defaults.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.appLook, new AppLook())) {
                output.encodeSerializableElement(descriptor, 3, AppLook.$serializer.INSTANCE, value.appLook);
            }
            output.endStructure(descriptor);
        }
    }
}
