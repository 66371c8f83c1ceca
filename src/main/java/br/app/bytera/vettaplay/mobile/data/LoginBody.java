/*
 * Carries login credentials plus device details as a payload, with kotlinx.serialization support.
 * The three-argument constructor null-checks login and password and fixes platform and appVersion
 * to constants. The six-argument constructor is the one deserialize calls once it has read the
 * elements and a presence mask. All five elements are required in the descriptor, so serialize
 * writes every one unconditionally and deserialize rejects input that lacks any of them.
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
import app.player.HashCodeKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import app.player.StringUtils;
import kotlinx.serialization.UnknownFieldException;

public final class LoginBody {
    public static final Companion Companion = new Companion();
    public final String login;
    public final String password;
    public final String deviceName;
    public final String platform;
    public final String appVersion;

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The false passed to each addElement marks all five elements as required. That is why
            // the constructor demands all five bits, mask 31.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("br.app.bytera.vettaplay.mobile.data.LoginBody", INSTANCE, 5);
            desc.addElement("login", false);
            desc.addElement("password", false);
            desc.addElement("deviceName", false);
            desc.addElement("platform", false);
            desc.addElement("appVersion", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, LoginBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Elements are written in descriptor order, 0 to 4. None is skipped, since none has a
            // default.
            output.encodeStringElement(serialDescriptor, 0, value.login);
            output.encodeStringElement(serialDescriptor, 1, value.password);
            output.encodeStringElement(serialDescriptor, 2, value.deviceName);
            output.encodeStringElement(serialDescriptor, 3, value.platform);
            output.encodeStringElement(serialDescriptor, 4, value.appVersion);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A non-LoginBody argument fails the cast
            // with ClassCastException.
            serialize(encoder, (LoginBody) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One String serializer per element, in the same order as the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final LoginBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String appVersion = null;
            String login = null;
            String password = null;
            String deviceName = null;
            String platform = null;
            int seen = 0;
            boolean reading = true;
            // Each known index sets its own bit: login 1, password 2, deviceName 4, platform 8,
            // appVersion 16. An index above 4 throws UnknownFieldException, and -1 ends the loop.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    login = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    password = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    deviceName = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    platform = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    appVersion = input.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input without appVersion leaves seen = 15, and the constructor throws
            // because 15 & 31 is not 31.
            return new LoginBody(seen, login, password, deviceName, platform, appVersion);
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

    // Used by the serializer: all five fields are required.
    public LoginBody(int seen, String login, String password, String deviceName, String platform, String appVersion) {
        // Example: seen = 23 lacks bit 8 (platform). 23 & 31 is 23, not 31, so the check fails and
        // the missing field is reported using the descriptor.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException is expected to throw. This statement ends the branch for
            // the Java compiler, so the final fields need no assignment on this path. If the call
            // ever returned, this line would throw a NullPointerException.
            throw null;
        }
        this.login = login;
        this.password = password;
        this.deviceName = deviceName;
        this.platform = platform;
        this.appVersion = appVersion;
    }

    @Override
    public final int hashCode() {
        // Every field is dereferenced, directly or in mixString, so a null in any throws here.
        int hash = HashCodeKt.mixString(HashCodeKt.mixString(HashCodeKt.mixString(this.login.hashCode() * 31, 31, this.password), 31, this.deviceName), 31, this.platform);
        // appVersion's hash is added last, with no further multiply by 31.
        return this.appVersion.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The output contains every field, password included.
        StringBuilder sb = new StringBuilder("LoginBody(login=");
        sb.append(this.login);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", appVersion=");
        return StringUtils.appendAndBuild(sb, this.appVersion, ")");
    }

    /**
     * Builds a payload in code. Only login and password are checked for null here. deviceName is
     * stored as given, and platform and appVersion are constants.
     */
    public LoginBody(String login, String password, String deviceName) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        this.login = login;
        this.password = password;
        this.deviceName = deviceName;
        this.platform = "android";
        this.appVersion = "1.0.0";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginBody)) {
            return false;
        }
        LoginBody other = (LoginBody) obj;
        // Compares all five fields in declaration order with null-safe equality and stops at the
        // first mismatch.
        return Intrinsics.areEqual(this.login, other.login) && Intrinsics.areEqual(this.password, other.password) && Intrinsics.areEqual(this.deviceName, other.deviceName) && Intrinsics.areEqual(this.platform, other.platform) && Intrinsics.areEqual(this.appVersion, other.appVersion);
    }
}
