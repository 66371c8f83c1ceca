// Stands in for Compose's rememberLazyListState.
package app.player;

public final class uA {
    public static rA a(int firstVisibleItemIndex, Composer composer, int defaults) {
        composer.startReplaceGroup(1470655220);
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.empty) {
            state = new rA(firstVisibleItemIndex);
            composer.updateRememberedValue(state);
        }
        composer.endGroup(false);
        return (rA) state;
    }
}
