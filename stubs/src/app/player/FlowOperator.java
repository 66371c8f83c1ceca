// Stands in for a flow operator whose suspend function run keeps its state in a ResumeContinuation.
package app.player;

import kotlin.coroutines.Continuation;

public abstract class FlowOperator {
    // The operator's body; a ResumeContinuation with the sign bit set in label asks it to go on from its state.
    public abstract Object proceed(Object first, Object second, Object upstream, Object downstream, Continuation continuation);

    public static Object run(FlowOperator operator, Object first, Object second, Object upstream, Object downstream, Continuation continuation) {
        return operator.proceed(first, second, upstream, downstream, continuation);
    }
}
