// Stands in for the alignment lambda of Compose's spacedBy(space, alignment): a row or column given one centres its children.
package app.player;

public final class AlignmentRule {
    public AlignmentRule(int arity, int kind) {
    }
}
