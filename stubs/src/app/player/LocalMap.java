// Stands in for Compose's composition-local map: the values provided at a point of the composition.
package app.player;

import java.util.HashMap;

public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final HashMap<CompositionLocal, Object> values;

    private LocalMap(HashMap<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    public LocalMap plus(CompositionLocal local, Object value) {
        HashMap<CompositionLocal, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new LocalMap(copy);
    }
}
