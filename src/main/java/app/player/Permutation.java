/*
 * Holds a permutation in mapping together with its inverse, where inverse[mapping[i]] == i. extend
 * builds a larger permutation from it using this instance's Random.
 */
package app.player;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] inverse;
    public final int[] mapping;
    public final Random random;

    public Permutation() {
        this(new Random());
    }

    /**
     * Returns a permutation of length n + count. The new values 0..count-1, in shuffled order,
     * land at sorted random positions, and every old value rises by count. For example, [0] with
     * count 1 gives [0, 1] or [1, 0].
     */
    public final Permutation extend(int count) {
        int[] mapping = this.mapping;
        Random random = this.random;
        int[] insertPositions = new int[count];
        int[] insertedValues = new int[count];
        int sourceIndex = 0;
        for (int n = 0; n < count; n++) {
            insertPositions[n] = random.nextInt(mapping.length + 1);
            // This is an inside-out shuffle: each new n swaps into a random earlier slot, which
            // yields a uniform order of 0..count-1.
            int swapIndex = random.nextInt(n + 1);
            insertedValues[n] = insertedValues[swapIndex];
            insertedValues[swapIndex] = n;
        }
        Arrays.sort(insertPositions);
        int[] extended = new int[mapping.length + count];
        int inserted = 0;
        int out = 0;
        while (out < mapping.length + count) {
            if (inserted < count && sourceIndex == insertPositions[inserted]) {
                extended[out] = insertedValues[inserted];
                inserted++;
            } else {
                int nextSource = sourceIndex + 1;
                int value = mapping[sourceIndex];
                extended[out] = value;
                if (value >= 0) {
                    extended[out] = value + count;
                }
                sourceIndex = nextSource;
            }
            out++;
        }
        // The result gets its own Random, seeded from this one, so both can keep drawing
        // independently.
        return new Permutation(extended, new Random(random.nextLong()));
    }

    public Permutation(int[] mapping, Random random) {
        this.mapping = mapping;
        this.random = random;
        this.inverse = new int[mapping.length];
        for (int i = 0; i < mapping.length; i++) {
            // mapping must hold each of 0..n-1 exactly once. A value outside that range throws,
            // and a duplicate leaves the inverse wrong.
            this.inverse[mapping[i]] = i;
        }
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }
}
