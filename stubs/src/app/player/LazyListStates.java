// Stands in for Compose's rememberLazyListState.
package app.player;

public final class LazyListStates {
    public static LazyListState remember(int firstVisibleItemIndex, Composer composer, int defaults) {
        composer.startReplaceGroup(1470655220);
        // Plain remember here; Compose uses rememberSaveable.
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.empty) {
            state = new LazyListState(firstVisibleItemIndex);
            composer.updateRememberedValue(state);
        }
        composer.endGroup(false);
        return (LazyListState) state;
    }
}
