/*
 * Runs one no-argument MainViewModel method, chosen by the kind that FunctionRef stores. The call
 * goes to the receiver the reference was bound to.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainViewModel's cancelPin (kind 5), refresh (6, 8), logout (7, 9) or stop (10).
 */
public final class MethodRef0 extends FunctionRef implements Function0 {
    public MethodRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                viewModel().cancelPin();
                break;
            case 6:
            case 8:
                viewModel().refresh();
                break;
            case 7:
            case 9:
                viewModel().logout();
                break;
            // Any kind other than 5 to 9, including 10, ends up calling stop.
            default:
                viewModel().stop();
                break;
        }
        return Unit.INSTANCE;
    }
}
