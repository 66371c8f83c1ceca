// Stands in for Compose's LazyRow and LazyColumn: every item in a horizontal or vertical LinearLayout, padded by the content padding and spaced by the arrangement; a LazyColumn fills the width, as its items here do.
package app.player;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.compose.foundation.layout.PaddingElement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyLists {
    // LazyColumn
    public static void column(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, SpacedArrangement arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        list(LinearLayout.VERTICAL, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier == null ? ModifierCompanion.Default : modifier, 1.0f), contentPadding, arrangement, content, composer);
    }

    // LazyRow
    public static void row(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, SpacedArrangement arrangement, Object verticalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed) {
        list(LinearLayout.HORIZONTAL, modifier == null ? ModifierCompanion.Default : modifier, contentPadding, arrangement, content, composer);
    }

    // Each item composes in a group keyed by its position.
    static void list(int orientation, Modifier modifier, PaddingValues contentPadding, SpacedArrangement arrangement, Function1 content, Composer composer) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        Modifier padded = contentPadding == null ? modifier : modifier.then(new PaddingElement(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom));
        ComposeHelpers.startLayout(composer, new RowColumnMeasurePolicy(orientation, Gravity.START | Gravity.TOP, arrangement == null ? 0.0f : arrangement.space), padded);
        for (int i = 0; i < scope.items.size(); i++) {
            composer.startReplaceGroup(i);
            ((Function2) scope.items.get(i)).invoke(composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }
}
