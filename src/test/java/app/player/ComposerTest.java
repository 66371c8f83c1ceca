package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.foundation.FoundationModifiersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposerTest {
    private final FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void remembersASlotWhileItsGroupIsComposedAndForgetsItWhenTheGroupLeaves() {
        SnapshotState shown = TypefaceLoader.createSnapshotState(true, EqualityPolicy.STRUCTURAL);
        SnapshotState other = TypefaceLoader.createSnapshotState(0, EqualityPolicy.STRUCTURAL);
        List<StateController> seen = new ArrayList<>();
        Composer.setContent(root, (composer, changed) -> {
            other.getValue();
            if ((Boolean) shown.getValue()) {
                composer.startReplaceGroup(7);
                Object scope = composer.rememberedValue();
                if (scope == ComposerSentinels.empty) {
                    scope = TypefaceLoader.createCoroutineScope(EmptyCoroutineContext.INSTANCE);
                    composer.updateRememberedValue(scope);
                }
                seen.add((StateController) scope);
                composer.endGroup(false);
            }
            return Unit.INSTANCE;
        });
        other.setValue(1);
        other.setValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Two writes, one recomposition, the same remembered scope.
        assertEquals(2, seen.size());
        assertSame(seen.get(0), seen.get(1));
        assertTrue(CoroutineScopeKt.isActive(seen.get(0).scope));

        shown.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CoroutineScopeKt.isActive(seen.get(0).scope));
        shown.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(seen.get(0), seen.get(2));
    }

    @Test
    public void provideContentEmitsABoxViewThatKeepsItsModifierAndContent() {
        SnapshotState clicks = TypefaceLoader.createSnapshotState(0, EqualityPolicy.STRUCTURAL);
        Modifier clickable = FoundationModifiersKt.clickable$default(ModifierCompanion.Default, null, null, false,
                () -> {
                    clicks.setValue((Integer) clicks.getValue() + 1);
                    return Unit.INSTANCE;
                }, 4);
        List<Integer> composedWith = new ArrayList<>();
        Composer.setContent(root, (composer, changed) -> {
            TypefaceLoader.ProvideContent(clickable, (inner, flags) -> {
                composedWith.add((Integer) clicks.getValue());
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        View box = root.getChildAt(0);
        assertTrue(box instanceof FrameLayout);
        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0, 1), composedWith);
        assertSame(box, root.getChildAt(0));
        assertEquals(1, root.getChildCount());
    }
}
