/*
 * A bound callable reference for a three-argument suspending call: invoke casts the first two
 * arguments to String and hands them, with the continuation, to login on viewModel().
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * MainViewModel's suspending login(user, password).
 */
public final class SuspendMethodRef extends FunctionRef implements Function3 {
    public SuspendMethodRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags, 0);
    }

    @Override
    public Object invoke(Object user, Object password, Object continuation) {
        return viewModel().login((String) user, (String) password, (Continuation) continuation);
    }
}
