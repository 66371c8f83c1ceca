// Stands in for the Kotlin lambda that makes a new empty map for a lazy value.
package app.player;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class EmptyMapFactory implements Function0 {
    public static final EmptyMapFactory INSTANCE = new EmptyMapFactory();

    public Object invoke() {
        return new LinkedHashMap();
    }
}
