/*
 * Zero-argument factory whose kind picks the result of invoke: kind 0 builds a new ContentHolder
 * around a fresh HeldContent on each call, and any other kind returns null.
 */
package app.player;

public final class LazyValueFactory implements kotlin.jvm.functions.Function0
{
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new ContentHolder(new HeldContent());
            default: return null;
        }
    }
}
