// Stands in for Compose's SnapshotMutationPolicy: decides whether a new state value counts as a change.
package app.player;

import kotlin.jvm.internal.Intrinsics;

public interface EqualityPolicy {
    // Structural equality, as equals() says.
    EqualityPolicy STRUCTURAL = (first, second) -> Intrinsics.areEqual(first, second);

    boolean isEquivalent(Object first, Object second);
}
