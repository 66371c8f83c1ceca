/*
 * A zero-argument callback whose target and state fields change type with kind. For kind 2, state
 * is the Boolean panel flag and target is the leave action; for any other kind, target is the
 * overlay flag and state is an IntState counter.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The player's back (kind 2: closes the channel panel, else leaves) and tap (kind 3: shows the overlay and restarts its timer).
 */
public final class StateAction extends Lambda implements Function0 {
    public final Object target;
    public final int kind;
    public final Object state;

    public StateAction(Object target, int kind, Object state) {
        super(0);
        this.target = target;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            MutableStateValue panelOpen = (MutableStateValue) state;
            // Back only closes an open panel; target runs only when the panel is already closed.
            if ((Boolean) panelOpen.getValue()) {
                panelOpen.setValue(false);
            } else {
                ((Function0) target).invoke();
            }
        } else {
            ((MutableStateValue) target).setValue(true);
            IntState counter = (IntState) state;
            // The count only grows, so each tap writes a new value even when the overlay is
            // already shown.
            counter.set(counter.current() + 1);
        }
        return Unit.INSTANCE;
    }
}
