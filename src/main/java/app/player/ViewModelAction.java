package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The profile dialog's confirm: closes it and logs out.
 */
public final class ViewModelAction extends Lambda implements Function0 {
    public final MainViewModel viewModel;
    public final MutableStateValue menuOpen;

    public ViewModelAction(MainViewModel viewModel, int kind, MutableStateValue menuOpen) {
        super(0);
        this.viewModel = viewModel;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(false);
        viewModel.logout();
        return Unit.INSTANCE;
    }
}
