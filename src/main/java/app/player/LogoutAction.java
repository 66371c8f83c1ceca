/*
 * Built with the view model and the dialog's open flag. invoke sets the flag to false first, so
 * the dialog is already closed when viewModel.logout runs.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The profile dialog's confirm: closes it and logs out.
 */
public final class LogoutAction extends Lambda implements Function0 {
    public final MainViewModel viewModel;
    public final MutableStateValue profileOpen;

    public LogoutAction(MainViewModel viewModel, int kind, MutableStateValue profileOpen) {
        super(0);
        this.viewModel = viewModel;
        this.profileOpen = profileOpen;
    }

    @Override
    public Object invoke() {
        profileOpen.setValue(false);
        viewModel.logout();
        return Unit.INSTANCE;
    }
}
