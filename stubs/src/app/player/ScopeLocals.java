// Stands in for Compose's snapshot thread locals: the per-thread derived-state observer stack and context.
package app.player;

public final class ScopeLocals {
    public static final ScopeLocal scopeLocal = new ScopeLocal();
    public static final ScopeLocal contextLocal = new ScopeLocal();
}
