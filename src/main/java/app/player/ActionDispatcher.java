/*
 * Collects flow values and routes each one by kind. Kind 0 starts stylus handwriting on the
 * target's primary view on API 34 and later. Kind 1 keeps an observable list of the interactions
 * still in progress. Kind 2 stores the value in a reference and aborts the flow. Any other kind
 * writes the value as a float into the target's state. Kind and target are fixed at construction,
 * so one instance serves one route.
 */
package app.player;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * What emit does depends on kind, and target is cast to the type that kind expects.
 */
public final class ActionDispatcher implements FlowCollector {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) obj;
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.target;
                // On levels below 34 the value is consumed with no effect, and Unit is still
                // returned.
                if (Build.VERSION.SDK_INT >= 34) {
                    multiRoleHolder.getInputMethodManager().startStylusHandwriting((View) multiRoleHolder.primary);
                }
                return Unit.INSTANCE;
            case 1:
                InteractionEvent event = (InteractionEvent) obj;
                ObservableList list = (ObservableList) this.target;
                // Start events are added, and each end, loss or cancel event removes the start
                // event it carries, so the list holds only interactions that have begun and not
                // yet finished.
                if (event instanceof HoverStart) {
                    list.add(event);
                } else if (event instanceof HoverEnd) {
                    list.remove(((HoverEnd) event).start);
                } else if (event instanceof FocusGained) {
                    list.add(event);
                } else if (event instanceof FocusLost) {
                    list.remove(((FocusLost) event).gained);
                } else if (event instanceof PressStart) {
                    list.add(event);
                } else if (event instanceof PressEnd) {
                    list.remove(((PressEnd) event).press);
                } else if (event instanceof PressCancelled) {
                    list.remove(((PressCancelled) event).press);
                }
                return Unit.INSTANCE;
            case 2:
                ((Ref.ObjectRef) this.target).element = obj;
                // Throwing right after the store stops collection, so only this one value reaches
                // the reference.
                throw new AbortFlowException(this);
            default:
                // Reached for any kind other than 0, 1 or 2, so the emitted value must be a Number
                // or the cast throws ClassCastException.
                float floatValue = ((Number) obj).floatValue();
                ((FloatStateOwner) this.target).state.setFloat(floatValue);
                return Unit.INSTANCE;
        }
    }
}
