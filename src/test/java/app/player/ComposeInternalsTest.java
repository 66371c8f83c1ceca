/*
 * Unit tests for separate Compose pieces under Robolectric: padding measurement and its consumed
 * insets, single attachment of a text input node, grapheme boundaries in text, names of enum-like
 * values, effect queueing and lazy value factories. Each test builds the pieces directly and
 * checks their results.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.text.TextPaint;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ComposeInternalsTest {
    /**
     * Left-to-right, with density and font scale 1, so dp, sp and px values in the tests are
     * equal.
     */
    private static final MeasureContext LTR = new MeasureContext() {
        @Override
        public Direction getLayoutDirection() {
            return Direction.Ltr;
        }

        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }
    };

    private static final class Child implements MeasurableChild {
        long constraints;
        PlacedChild placed;

        @Override
        public PlacedChild measure(long constraints) {
            this.constraints = constraints;
            // The child takes the full max width it is offered and a fixed height of 50, so the
            // padded result size shows the insets.
            placed = new PlacedChild(UiKit.maxWidth(constraints), 50);
            return placed;
        }
    }

    @Test
    public void paddingMeasuresTheChildInsideTheInsetsLeftByParents() {
        PaddingModifier padding = new PaddingModifier(new BaseInsets(8, 4, 8, 2));
        Child child = new Child();
        // Insets 8, 4, 8, 2 leave the child 200 - 8 - 8 = 184 wide and 100 - 4 - 2 = 94 high. The
        // result adds them back: 184 + 16 = 200 and 50 + 4 + 2 = 56.
        LayoutResult result = padding.measure(LTR, child, UiKit.constraints(200, 100));
        assertEquals(UiKit.constraints(184, 94), child.constraints);
        assertEquals(200, result.width);
        assertEquals(56, result.height);
        result.placeChildren();
        assertEquals(8, child.placed.x);
        assertEquals(4, child.placed.y);

        // A parent already used 6 on the left and 10 on top: only the rest pads, and children see the union.
        padding.updateFrom(key -> new BaseInsets(6, 10, 0, 0));
        // Left pads 8 - 6 = 2; top 4 falls under the 10 already used and pads 0; right and bottom
        // pad 8 and 2. So 200 - 2 - 8 = 190 and 100 - 0 - 2 = 98.
        result = padding.measure(LTR, child, UiKit.constraints(200, 100));
        assertEquals(UiKit.constraints(190, 98), child.constraints);
        result.placeChildren();
        assertEquals(2, child.placed.x);
        assertEquals(0, child.placed.y);
        InsetValues used = (InsetValues) padding.getValue();
        assertEquals(8, used.left(LTR, Direction.Ltr));
        assertEquals(10, used.top(LTR));
        assertSame(InsetLocals.consumedKey, padding.getKey());
        // Equality depends on the insets given, not on what updateFrom changed.
        assertEquals(new PaddingModifier(new BaseInsets(8, 4, 8, 2)), padding);
    }

    @Test
    public void onlyOneTextInputNodeAttachesToAStateAtATime() {
        TextInputAdapter state = new TextInputAdapter();
        TextInputModifierNode first = new TextInputModifierNode(state, new TextFieldData(), new SelectionManager());
        TextInputModifierNode second = new TextInputModifierNode(state, new TextFieldData(), new SelectionManager());
        first.onAttach();
        // Attaching a second node to a state that already has one throws with this exact message.
        assertEquals("Expected textInputModifierNode to be null", assertThrows(IllegalStateException.class, second::onAttach).getMessage());
        first.onDetach();
        second.onAttach();
        assertSame(second, state.textInputModifierNode);
        // Detaching clears the first node's layout result.
        assertNull(first.layoutResult.getValue());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void boundaryFinderStepsOverWholeGlyphs() {
        // e followed by a combining acute accent is one glyph of two chars, so the boundaries from
        // 0 and back from 2 step over both.
        TextBoundaryFinder finder = new TextBoundaryFinder("e\u0301x", new TextPaint());
        assertEquals(2, finder.followingBoundary(0));
        assertEquals(0, finder.precedingBoundary(2));
        assertEquals(3, finder.followingBoundary(2));
    }

    @Test
    public void capitalizationsAndColorModelsHaveNamesElseAFallback() {
        assertEquals("Words", new KeyboardCapitalization(2).toString());
        assertEquals("Invalid", new KeyboardCapitalization(4).toString());
        assertEquals("Cmyk", ColorModelKinds.nameOf(ColorModelKinds.CMYK));
        assertEquals("Unknown", ColorModelKinds.nameOf(3));
    }

    @Test
    public void effectTypeQueuesItsEffectAndNamesParameterZero() {
        Function0<Unit> effect = () -> Unit.INSTANCE;
        RememberManager rememberManager = new RememberManager();
        // execute adds the effect that the lambda returns to the remember manager's list.
        EffectType.INSTANCE.execute(index -> effect, null, null, rememberManager);
        assertEquals(List.of(effect), rememberManager.list);
        assertEquals("effect", EffectType.INSTANCE.objectParamName(0));
        assertNotEquals("effect", EffectType.INSTANCE.objectParamName(1));
    }

    @Test
    public void lazyValueFactoryKindZeroMakesANewHolderEachCall() {
        // Kind 0 builds a fresh ContentHolder on each call; kind 1 gives null.
        Object first = new LazyValueFactory(0).invoke();
        assertTrue(first instanceof ContentHolder);
        assertNotSame(first, new LazyValueFactory(0).invoke());
        assertNull(new LazyValueFactory(1).invoke());
    }
}
