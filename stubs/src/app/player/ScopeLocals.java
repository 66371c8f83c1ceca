// Stands in for Compose's snapshot thread locals: the per-thread derived-state observer stack.
package app.player;

public final class ScopeLocals {
    public static final ThreadLocal<Object> derivedStateObservers = new ThreadLocal<>();
}
