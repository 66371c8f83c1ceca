/*
 * Provides a shared CancellationException whose fillInStackTrace sets an empty stack trace, so
 * throwing INSTANCE records no frames.
 */
package app.player;

import java.util.concurrent.CancellationException;

public final class LightweightCancellation extends CancellationException {
    public static final LightweightCancellation INSTANCE = new LightweightCancellation();

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
