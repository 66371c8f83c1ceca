// Stands in for media3's extractor extension loader: finds an optional extractor class's constructor.
package app.player;

import java.lang.reflect.Constructor;

public final class ExtensionLoader {
    public final String className;
    public final Class[] parameterTypes;

    public ExtensionLoader(String className, Class... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    // Throws ClassNotFoundException when the extension is not in the app.
    public Constructor loadConstructor() throws ReflectiveOperationException {
        // This stub looks up and throws on every call; media3 caches the result and gives null for
        // a missing class.
        return Class.forName(className).asSubclass(StreamExtractor.class).getConstructor(parameterTypes);
    }
}
