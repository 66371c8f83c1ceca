// Stands in for Compose's snapshot mutable state: a value whose changes recompose the compositions that read it.
package app.player;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class SnapshotState implements MutableStateValue {
    public final EqualityPolicy policy;
    private volatile Object value;
    private final Set<Composer> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public SnapshotState(Object value, EqualityPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    // A read during composition subscribes that composition to later writes.
    @Override
    public Object getValue() {
        Composer composer = Composer.current();
        if (composer != null) {
            readers.add(composer);
        }
        return value;
    }

    // A value the policy finds equivalent changes nothing; any other schedules one recomposition
    // of each composition that read this state.
    @Override
    public void setValue(Object newValue) {
        Composer[] toRecompose;
        synchronized (this) {
            if (policy.isEquivalent(value, newValue)) {
                return;
            }
            value = newValue;
            SnapshotIds.advance();
            toRecompose = readers.toArray(new Composer[0]);
        }
        for (Composer composer : toRecompose) {
            composer.scheduleRecomposition();
        }
    }
}
