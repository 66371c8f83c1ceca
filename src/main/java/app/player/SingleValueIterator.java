/*
 * Iterator over exactly one value: hasNext stays true until next has returned the value once, and
 * the unmodifiable base class supplies no removal.
 */
package app.player;

import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends UnmodifiableIterator {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        // A second call to next throws instead of returning the value again.
        if (consumed) throw new NoSuchElementException();
        consumed = true;
        return value;
    }
}
