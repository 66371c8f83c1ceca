/*
 * Runs one single-argument MainViewModel method on the bound receiver, chosen by the stored kind.
 */
package app.player;

import br.app.bytera.vettaplay.mobile.data.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainViewModel's zap (kind 6) or play (5, 7).
 */
public final class MethodRef1 extends FunctionRef implements Function1 {
    public MethodRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 6 casts value to Integer. Every other kind casts value to Channel, so a wrong
        // argument type fails with ClassCastException.
        if (kind == 6) {
            viewModel().zap((Integer) value);
        } else {
            viewModel().play((Channel) value);
        }
        return Unit.INSTANCE;
    }
}
