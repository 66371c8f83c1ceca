package app.player;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalConfigHolder {
    /**
     * Shared across threads, starting at SharedDefaults.defaults.
     */
    public static final AtomicReference current = new AtomicReference(SharedDefaults.defaults);
}
