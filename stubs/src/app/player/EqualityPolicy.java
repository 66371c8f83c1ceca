// Stands in for Compose's SnapshotMutationPolicy: decides whether a new state value counts as a change.
package app.player;

public interface EqualityPolicy {
    // Structural equality, as equals() says.
    EqualityPolicy STRUCTURAL = (first, second) -> CoroutineUtils.areEqual(first, second);

    boolean isEquivalent(Object first, Object second);
}
