// Stands in for the alignment lambda of Compose's spacedBy(space, alignment): where leftover space goes.
package app.player;

public final class AlignmentRule {
    public final int arity;
    public final int kind;

    public AlignmentRule(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
