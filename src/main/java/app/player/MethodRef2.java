/*
 * Passes the continuation through as the second argument and returns submitPin's result unchanged.
 * This lets PinDoneAction call the reference as suspend (String) -> String?.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * MainViewModel's suspending submitPin(pin).
 */
public final class MethodRef2 extends FunctionRef implements Function2 {
    public MethodRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object pin, Object continuation) {
        return viewModel().submitPin((String) pin, (Continuation) continuation);
    }
}
