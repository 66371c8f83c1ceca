// Stands in for Compose's LazyRow and LazyColumn: every item in a horizontal or vertical LinearLayout.
package app.player;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OD {
    // LazyColumn
    public static void d(Modifier modifier, rA state, aJ contentPadding, boolean reverseLayout, SpacedArrangement arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        list(LinearLayout.VERTICAL, modifier, content, composer);
    }

    // LazyRow
    public static void e(Modifier modifier, rA state, aJ contentPadding, boolean reverseLayout, SpacedArrangement arrangement, Object verticalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed) {
        list(LinearLayout.HORIZONTAL, modifier, content, composer);
    }

    // Each item composes in a group keyed by its position.
    static void list(int orientation, Modifier modifier, Function1 content, Composer composer) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        ComposeHelpers.startLayout(composer, new ColumnPolicy(orientation), modifier);
        for (int i = 0; i < scope.items.size(); i++) {
            composer.startReplaceGroup(i);
            ((Function2) scope.items.get(i)).invoke(composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }
}
