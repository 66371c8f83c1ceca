/*
 * Checks which modifier elements the foundation helpers build, under Robolectric so that real
 * Android views and compositions are available. Elements are flattened with elements(). When a
 * helper defers work to composition, composeTwice runs a real composition plus one recomposition
 * and returns each pass's materialized elements, so a test can compare what was remembered between
 * them. The tests cover clickable's indication paths, backgrounds, focusable, indication and the
 * vertical scroll chain.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import android.widget.FrameLayout;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.FocusableElement;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.FoundationModifiersKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationModifierElement;
import androidx.compose.foundation.ScrollSemanticsElement;
import androidx.compose.foundation.ScrollableLambda;
import androidx.compose.foundation.ScrollingLayoutElement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FoundationModifiersTest {
    /**
     * A no-op click handler for the tests that never observe a click.
     */
    private static final Function0<Unit> CLICK = () -> Unit.INSTANCE;
    // An indication that is not an instance: resolved in composition, one instance per source.
    private static final Indication RIPPLE = (source, composer) -> new IndicationNodeFactory();

    /**
     * Collects every element of a possibly combined modifier, in the order forEachElement visits
     * them.
     */
    private static List<Modifier> elements(Modifier modifier) {
        List<Modifier> out = new ArrayList<>();
        modifier.forEachElement(out::add);
        return out;
    }

    // Materializes what make builds in each of two compositions of the same group.
    private static List<List<Modifier>> composeTwice(Function<Composer, Modifier> make) {
        List<List<Modifier>> out = new ArrayList<>();
        // The content lambda runs once per composition and appends that pass's materialized
        // elements.
        Composer composer = Composer.setContent(new FrameLayout(RuntimeEnvironment.getApplication()), (c, changed) -> {
            out.add(elements(ComposedModifiers.materialize(c, make.apply(c))));
            return Unit.INSTANCE;
        });
        // Forces the second pass, so out then holds two lists, one per composition.
        composer.recompose();
        return out;
    }

    @Test
    public void clickableTakesTheIndicationPathByItsKind() {
        IndicationNodeFactory instance = new IndicationNodeFactory();
        MutableInteractionSource source = new MutableInteractionSource();
        // With an IndicationNodeFactory instance no composition is needed: the first element is
        // the ClickableElement itself, holding that indication.
        ClickableElement direct = (ClickableElement) elements(FoundationModifiersKt.clickable$default(ModifierCompanion.Default, source, instance, false, CLICK, 4)).get(0);
        assertSame(instance, direct.indication);
        assertTrue(direct.enabled);
        // With no source and no indication the call returns a bare ClickableElement whose
        // indication stays null.
        assertNull(((ClickableElement) FoundationModifiersKt.clickable(ModifierCompanion.Default, null, null, false, null, null, CLICK)).indication);

        List<Modifier> shared = elements(FoundationModifiersKt.clickable(ModifierCompanion.Default, source, RIPPLE, true, "ok", null, CLICK));
        // An indication that must be resolved in composition is wrapped in a ComposedModifier
        // placed ahead of the ClickableElement, which still carries the given source.
        assertTrue(shared.get(0) instanceof ComposedModifier);
        assertSame(source, ((ClickableElement) shared.get(1)).source);

        // Without a source, one is remembered per composition and shared by both elements.
        List<List<Modifier>> composed = composeTwice(c -> FoundationModifiersKt.clickable(ModifierCompanion.Default, null, RIPPLE, true, null, null, CLICK));
        // Once materialized, the first composition yields an IndicationModifierElement followed by
        // the ClickableElement.
        IndicationModifierElement indication = (IndicationModifierElement) composed.get(0).get(0);
        assertSame(indication.source, ((ClickableElement) composed.get(0).get(1)).source);
        // The second composition's ClickableElement holds the first composition's source, so the
        // source is remembered rather than created anew.
        assertSame(indication.source, ((ClickableElement) composed.get(1).get(1)).source);
    }

    @Test
    public void clickableWithoutSourceUsesTheLocalIndicationAndClicksTheView() {
        int[] clicks = {0};
        // The asserts below pin what this default mask gives the element: enabled, no label and
        // the default indication, not the false and "label" passed in those slots.
        Modifier modifier = FoundationModifiersKt.clickable$default(ModifierCompanion.Default, false, "label", () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        }, 3);
        // The modifier is built outside composition and materialized inside it; only the first
        // composition is needed.
        ClickableElement element = (ClickableElement) composeTwice(c -> modifier).get(0).get(0);
        assertTrue(element.enabled);
        assertNull(element.label);
        assertSame(IndicationDefaults.DEFAULT_INDICATION, element.indication);

        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        // Renders a Box with the modifier into a real FrameLayout, so the click goes through an
        // Android view.
        Composer.setContent(root, (c, changed) -> {
            TypefaceLoader.Box(modifier, (inner, flags) -> Unit.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
        // The Box's view is the root's first child; one performClick must run the handler exactly
        // once.
        root.getChildAt(0).performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void backgroundsFocusAndIndicationBuildTheirElements() {
        // A color background keeps the color and leaves the brush null.
        BackgroundElement color = (BackgroundElement) FoundationModifiersKt.backgroundColor(ModifierCompanion.Default, ColorMath.color(0xFF00FF00), RectangleShapes.Default);
        assertEquals(ColorMath.color(0xFF00FF00), color.color);
        assertNull(color.brush);
        FixedShaderBrush brush = new FixedShaderBrush(null);
        BackgroundElement brushed = (BackgroundElement) FoundationModifiersKt.backgroundBrush(ModifierCompanion.Default, brush);
        // A brush background has no color of its own and falls back to the rectangle shape.
        assertEquals(BackgroundElement.UNSPECIFIED, brushed.color);
        assertSame(brush, brushed.brush);
        assertSame(RectangleShapes.Default, brushed.shape);

        assertTrue(FocusableKt.focusable(ModifierCompanion.Default, true, null) instanceof FocusableElement);
        // A disabled focusable adds nothing and returns the receiver itself.
        assertSame(ModifierCompanion.Default, FocusableKt.focusable(ModifierCompanion.Default, false, new MutableInteractionSource()));
        // A null indication also gives back the empty modifier, while a node factory gives an
        // IndicationModifierElement.
        assertSame(ModifierCompanion.Default, IndicationKt.indication(new MutableInteractionSource(), null));
        assertTrue(IndicationKt.indication(new MutableInteractionSource(), new IndicationNodeFactory()) instanceof IndicationModifierElement);
    }

    @Test
    public void scrollFactoryChainsSemanticsScrollableAndLayoutVertically() {
        ScrollState state = new ScrollState();
        FlingBehavior fling = new FlingBehavior() {
        };
        // The scroll lambda is a composable, so it is invoked inside composeTwice; only the first
        // composition's chain is checked.
        List<Modifier> chain = composeTwice(c -> (Modifier) new ScrollableLambda(state, true, fling, false).invoke(ModifierCompanion.Default, c, 0)).get(0);
        assertSame(state, ((ScrollSemanticsElement) chain.get(0)).state);
        ScrollableElement scrollable = (ScrollableElement) chain.get(1);
        assertEquals(Orientation.Vertical, scrollable.orientation);
        // The scrollable takes its interaction source from the scroll state rather than creating
        // its own.
        assertSame(state.internalInteractionSource, scrollable.interactionSource);
        assertTrue(scrollable.reverseDirection);
        // Both the scrollable and the layout element report reversed scrolling for this lambda's
        // arguments.
        assertTrue(((ScrollingLayoutElement) chain.get(2)).reverseScrolling);
    }
}
