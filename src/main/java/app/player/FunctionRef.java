package app.player;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a MainViewModel member, as the screens pass them on; kind picks the
 * member a subclass's invoke calls. Two references are equal when they name the same member of
 * the same receiver.
 */
public abstract class FunctionRef extends FunctionReferenceImpl {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // kind is kept apart from the reference data and only picks which member invoke calls.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public MainViewModel viewModel() {
        // A receiver that is not a MainViewModel throws ClassCastException here.
        return (MainViewModel) getBoundReceiver();
    }
}
