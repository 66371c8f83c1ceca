package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens (kind 2) or closes (kind 3) the profile dialog, and opens (kind 4) or closes (kind 5) the
 * player's channel panel.
 */
public final class ToggleAction extends Lambda implements Function0 {
    public final MutableStateValue open;
    public final int kind;

    public ToggleAction(MutableStateValue open, int kind) {
        super(0);
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 2 and 4 open and every other kind closes. The dialog and the panel differ only in
        // the state passed in.
        open.setValue(kind == 2 || kind == 4);
        return Unit.INSTANCE;
    }
}
