/*
 * Adapts a Guava Predicate to chars: apply unboxes a Character and calls test.
 */
package app.player;

import com.google.common.base.Predicate;

public abstract class CharPredicate implements Predicate {
    public abstract boolean test(char c);

    @Override
    public final boolean apply(Object obj) {
        return test(((Character) obj).charValue());
    }
}
