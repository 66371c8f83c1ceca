/*
 * Tests Permutation's extend and inverse, TimedEntry ordering by timestamp, and SortableItem
 * compared with a long.
 */
package app.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import org.junit.Test;

public class ValueClassesTest {
    @Test
    public void permutationExtendShiftsOldValuesAndKeepsAMatchingInverse() {
        // extend(3) grows the two-entry mapping to five; the fixed seed keeps runs repeatable.
        Permutation permutation = new Permutation(new int[] {1, 0}, new Random(3)).extend(3);
        int[] mapping = permutation.mapping;
        assertEquals(5, mapping.length);
        int[] sorted = mapping.clone();
        java.util.Arrays.sort(sorted);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4}, sorted);
        for (int i = 0; i < mapping.length; i++) {
            assertEquals(i, permutation.inverse[mapping[i]]);
        }
        // the old values keep their order, shifted up by the count
        List<Integer> old = new ArrayList<>();
        for (int value : mapping) {
            if (value >= 3) {
                old.add(value);
            }
        }
        // {1, 0} shifted by 3 is {4, 3}, leaving 0, 1 and 2 for the added entries.
        assertEquals(List.of(4, 3), old);
        // 2 is no index of a two-entry array, so construction ends in
        // ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new Permutation(new int[] {0, 2}, new Random()));
    }

    @Test
    public void timedEntriesOrderByTimeWithUnsetFirst() {
        TimedEntry unset = new TimedEntry();
        TimedEntry early = new TimedEntry();
        early.timestamp = -5;
        TimedEntry late = new TimedEntry();
        late.timestamp = 100;
        List<TimedEntry> entries = new ArrayList<>(List.of(late, unset, early));
        Collections.sort(entries);
        // The unset entry sorts ahead even of -5, so an unset timestamp is not treated as zero.
        assertEquals(List.of(unset, early, late), entries);
    }

    @Test
    public void sortableItemComparesItsSortKeyWithALong() {
        SortableItem item = new SortableItem("id", null, 0, 0, 50, null, "title", "subtitle", 0, 0, true) {
        };
        // With 50 as the fifth argument, results are exactly 1, 0 and -1 for 49, 50 and 51.
        assertEquals(1, item.compareTo(49L));
        assertEquals(0, item.compareTo(50L));
        assertEquals(-1, item.compareTo(51L));
    }
}
