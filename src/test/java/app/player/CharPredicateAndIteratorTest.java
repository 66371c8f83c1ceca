/*
 * CharPredicate.apply unboxes a Character and passes it to test, so any other type fails the cast.
 * SingleValueIterator returns its one value once and then reports no more.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;
import org.junit.Test;

public class CharPredicateAndIteratorTest {
    @Test
    public void charPredicateAppliesToBoxedCharacters() {
        CharPredicate digit = new CharPredicate() {
            public boolean test(char c) {
                return c >= '0' && c <= '9';
            }
        };
        assertTrue(digit.apply('7'));
        assertFalse(digit.apply('x'));
        // A one-character String is not a Character.
        assertThrows(ClassCastException.class, () -> digit.apply("7"));
    }

    @Test
    public void singleValueIteratorGivesItsValueOnce() {
        SingleValueIterator iterator = new SingleValueIterator("only");
        assertTrue(iterator.hasNext());
        assertEquals("only", iterator.next());
        assertFalse(iterator.hasNext());
        // A second next throws NoSuchElementException instead of returning null.
        assertThrows(NoSuchElementException.class, iterator::next);
    }
}
