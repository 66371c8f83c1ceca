/*
 * Covers TypefaceLoader's helpers under Robolectric: typeface creation through a temporary cache
 * file, picking a font file by weight and slant, and rewriting composer changed flags. It also
 * covers index and argument checks with their exact messages, lenient message formatting,
 * punctuation tests and alpha scaling. The rest is outline drawing, mouse-event detection, and two
 * composition helpers, DarkTheme and rememberUpdatedState. The loader subclass answers its two
 * family-based factories with null, so the tests call only its other methods.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypefaceLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both overrides return null, and no test here calls them.
     */
    private final TypefaceLoader loader = new TypefaceLoader() {
        @Override
        public Typeface createFromFontFamily(Context context, FontFamilyEntry fontFamily, Resources resources) {
            return null;
        }

        @Override
        public Typeface createWithFallback(Context context, FontFileInfo[] fonts) {
            return null;
        }
    };

    private void assertNoTempFile() {
        // list() may return null when the cache directory does not exist, which counts as no files
        // left.
        String[] left = context.getCacheDir().list();
        assertEquals(0, left == null ? 0 : left.length);
    }

    @Test
    public void createsTypefacesThroughATempFileThatIsAlwaysDeleted() {
        // Four bytes are enough for a non-null typeface here, and the cache must be empty
        // afterwards.
        assertNotNull(loader.createFromStream(context, new ByteArrayInputStream(new byte[] {0, 1, 0, 0})));
        assertNoTempFile();
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("disk gone");
            }
        };
        // A stream that fails on its first read yields null, and no file is left behind.
        assertNull(loader.createFromStream(context, failing));
        assertNoTempFile();
        // A resource id the test expects to yield null leaves no file either.
        assertNull(loader.createFromResource(context, context.getResources(), 0x7f0fffff, null));
        assertNoTempFile();
    }

    @Test
    public void findBestFontPrefersWeight400ThenUpright() {
        FontFileInfo italic400 = new FontFileInfo(400, true);
        FontFileInfo upright400 = new FontFileInfo(400, false);
        // Weight 400 wins over an upright 500, even when it is italic.
        assertSame(italic400, loader.findBestFont(new FontFileInfo[] {new FontFileInfo(500, false), italic400}));
        // Among weight 400 the upright one wins, and assertSame shows that the first of two equal
        // uprights is the one taken.
        assertSame(upright400, loader.findBestFont(new FontFileInfo[] {italic400, upright400, new FontFileInfo(400, false)}));
        // No fonts gives null.
        assertNull(loader.findBestFont(new FontFileInfo[0]));
    }

    @Test
    public void updateChangedFlagsTurnsDifferentIntoSameAndKeepsTheRest() {
        // Per parameter (three bits above bit 0): different 0b10 becomes same 0b01; same and static stay.
        assertEquals(3, TypefaceLoader.updateChangedFlags(5));
        // 3 = 0b011 already marks the parameter as same, so it is unchanged; 7 = 0b111 is static
        // and stays.
        assertEquals(3, TypefaceLoader.updateChangedFlags(3));
        assertEquals(7, TypefaceLoader.updateChangedFlags(7));
        // 37 = 0b100101 has bit 0 set and two parameters at 0b010. Both become 0b001, giving
        // 0b0010011 = 19 with bit 0 kept.
        assertEquals(19, TypefaceLoader.updateChangedFlags(37));
    }

    @Test
    public void preconditionsNameTheFirstBadBound() {
        // An end below the start is reported with both values.
        assertEquals("end index (1) must not be less than start index (2)",
                assertThrows(IndexOutOfBoundsException.class, () -> TypefaceLoader.checkPositionIndexes(2, 1, 5)).getMessage());
        // Start −1 and end 9 are both out of bounds for size 5, and the negative start is the one
        // named.
        assertEquals("start index (-1) must not be negative",
                assertThrows(IndexOutOfBoundsException.class, () -> TypefaceLoader.checkPositionIndexes(-1, 9, 5)).getMessage());
        assertEquals("end index (6) must not be greater than size (5)",
                assertThrows(IndexOutOfBoundsException.class, () -> TypefaceLoader.checkPositionIndexes(1, 6, 5)).getMessage());
        // An end equal to the size passes.
        TypefaceLoader.checkPositionIndexes(0, 5, 5);
        assertEquals("index (6) must not be greater than size (5)",
                assertThrows(IndexOutOfBoundsException.class, () -> TypefaceLoader.checkPositionIndex(6, 5)).getMessage());
        // A position index may equal the size, unlike an element index below.
        TypefaceLoader.checkPositionIndex(5, 5);
        assertEquals("index (5) must be less than size (5)",
                assertThrows(IndexOutOfBoundsException.class, () -> TypefaceLoader.checkElementIndex(5, 5)).getMessage());
        assertEquals("index (-1) must not be negative",
                assertThrows(IndexOutOfBoundsException.class, () -> TypefaceLoader.checkElementIndex(-1, 5)).getMessage());
        // A negative size is an argument error rather than an index error, even for index 0.
        assertEquals("negative size: -2", assertThrows(IllegalArgumentException.class, () -> TypefaceLoader.checkElementIndex(0, -2)).getMessage());
        // The %s in the template is filled with the long. When the condition is true, even a null
        // template causes no failure.
        assertEquals("limit 7 [x]", assertThrows(IllegalArgumentException.class, () -> TypefaceLoader.checkArgumentLong(false, "limit %s [x]", 7L)).getMessage());
        TypefaceLoader.checkArgumentLong(true, null, 7L);
    }

    @Test
    public void lenientFormatFillsPlaceholdersAndKeepsExtraAndNullArguments() {
        // The one placeholder takes 1, and the leftover 2 and null are appended in brackets.
        assertEquals("a 1 b [2, null]", TypefaceLoader.lenientFormat("a %s b", 1, 2, null));
        // A null argument prints as null, and a placeholder with no argument left stays as %s.
        assertEquals("null and %s", TypefaceLoader.lenientFormat("%s and %s", (Object) null));
        Object broken = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        // An argument whose toString throws is shown as its class name, an @ part and the
        // exception type, instead of failing the format.
        String formatted = TypefaceLoader.lenientFormat("%s", broken);
        assertTrue(formatted, formatted.startsWith("<" + broken.getClass().getName() + "@") && formatted.endsWith(" threw java.lang.IllegalStateException>"));
        // A null template fails with a NullPointerException.
        assertThrows(NullPointerException.class, () -> TypefaceLoader.lenientFormat(null, 1));
    }

    @Test
    public void isPunctuationIsDashOpenCloseConnectorOtherAndQuotes() {
        // Dash, open, close, connector and other punctuation, then the opening and closing
        // guillemets as quotes.
        for (char c : "-()_!«»".toCharArray()) {
            assertTrue(String.valueOf(c), TypefaceLoader.isPunctuation(c));
        }
        assertFalse(TypefaceLoader.isPunctuation('a'));
        assertFalse(TypefaceLoader.isPunctuation(' '));
        // A letter, a space and the math symbol + are not punctuation.
        assertFalse(TypefaceLoader.isPunctuation('+'));
    }

    @Test
    public void applyAlphaFactorOnlyEverLowersAlpha() {
        long color = ColorMath.color(0xFF336699);
        // Full alpha times 0.5 becomes 0x80, with red, green and blue untouched.
        assertEquals(ColorMath.color(0x80336699), TypefaceLoader.applyAlphaFactor(color, 0.5f));
        // NaN and factors above 1 leave the color unchanged, so alpha never rises.
        assertEquals(color, TypefaceLoader.applyAlphaFactor(color, Float.NaN));
        assertEquals(color, TypefaceLoader.applyAlphaFactor(color, 1.5f));
    }

    /**
     * Records each draw call as text, splitting the packed offset, size and radius into their two
     * components.
     */
    private static final class Recorder implements DrawScope {
        final List<String> calls = new ArrayList<>();

        @Override
        public void drawRect(long color, long topLeft, long size, float alpha, FillStyle style, ColorFilter colorFilter, int blendMode) {
            calls.add("rect " + PackedSize.width(topLeft) + "," + PackedSize.height(topLeft) + " " + PackedSize.width(size) + "x" + PackedSize.height(size));
        }

        @Override
        public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, FillStyle style, float alpha, ColorFilter colorFilter, int blendMode) {
            calls.add("round " + PackedSize.width(size) + "x" + PackedSize.height(size) + " r" + CornerRadii.x(cornerRadius) + "," + CornerRadii.y(cornerRadius));
        }

        @Override
        public void drawPath(ShapePath path, long color, float alpha, FillStyle style, ColorFilter colorFilter, int blendMode) {
            calls.add("path");
        }
    }

    @Test
    public void drawOutlinePicksRectRoundRectOrPathByOutline() {
        Recorder scope = new Recorder();
        // The RectF from 1,2 to 11,7 is drawn as a rect at 1,2 of size 10x5.
        TypefaceLoader.drawOutline(scope, new RectOutline(new RectF(1, 2, 11, 7)), 0L);
        // A rounded outline without a path draws a 20x10 round rect.
        TypefaceLoader.drawOutline(scope, new RoundedOutline(new RoundRect(0, 0, 20, 10, NodeHelpers.cornerRadius(4, 3)), null), 0L);
        // With a path, the rounded outline is drawn as that path.
        TypefaceLoader.drawOutline(scope, new RoundedOutline(new RoundRect(0, 0, 20, 10, 0L), new ShapePath(new Path())), 0L);
        TypefaceLoader.drawOutline(scope, new PathOutline(new ShapePath(new Path())), 0L);
        assertEquals(List.of("rect 1.0,2.0 10.0x5.0", "round 20.0x10.0 r4.0,4.0", "path", "path"), scope.calls);
        // An Outline subclass that no branch handles fails with NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException.class, () -> TypefaceLoader.drawOutline(scope, new Outline() {
        }, 0L));
    }

    @Test
    public void isMouseEventOnlyWhenEveryPointerIsAMouse() {
        PointerChange two = new PointerChange(1, 0, 0, false, 2, 0, 0, true);
        PointerChange one = new PointerChange(2, 0, 0, false, 1, 0, 0, true);
        // Every change here has type 2.
        assertTrue(TypefaceLoader.isMouseEvent(new PointerEvent(List.of(two, two))));
        assertFalse(TypefaceLoader.isMouseEvent(new PointerEvent(List.of(two, one))));
        // An empty event has no pointer of another type, so it counts as a mouse event.
        assertTrue(TypefaceLoader.isMouseEvent(new PointerEvent(List.of())));
    }

    @Test
    public void darkThemeComposesContentWithTheSchemeItBuilds() {
        long accent = ColorMath.color(0xFFFF8800);
        List<ColorScheme> schemes = new ArrayList<>();
        // Composition runs within setContent, so schemes is filled when it returns: first the read
        // inside DarkTheme, then the read after it.
        Composer.setContent(new FrameLayout(context), (composer, changed) -> {
            TypefaceLoader.DarkTheme(accent, (inner, flags) -> {
                schemes.add((ColorScheme) inner.consume(ThemeDefaults.LocalColorScheme));
                return Unit.INSTANCE;
            }, composer, 0);
            schemes.add((ColorScheme) composer.consume(ThemeDefaults.LocalColorScheme));
            return Unit.INSTANCE;
        });
        ColorScheme scheme = schemes.get(0);
        // The accent becomes both primary and surface tint, and the other roles come from the base
        // and scheme token sets.
        assertEquals(accent, scheme.primary);
        assertEquals(accent, scheme.surfaceTint);
        assertEquals(BaseColorTokens.background, scheme.onPrimary);
        assertEquals(BaseColorTokens.onSurface, scheme.onBackground);
        assertEquals(SchemeColorTokens.surfaceDim, scheme.surfaceDim);
        // Outside DarkTheme the same local reads null, so the built scheme reaches only
        // DarkTheme's content.
        assertNull(schemes.get(1));
    }

    @Test
    public void rememberUpdatedStateKeepsOneStateAndUpdatesIt() {
        SnapshotState input = TypefaceLoader.createSnapshotState("a", EqualityPolicy.STRUCTURAL);
        List<MutableStateValue> states = new ArrayList<>();
        Composer composer = Composer.setContent(new FrameLayout(context), (c, changed) -> {
            // This runs on each composition, so states gets one entry per pass.
            states.add(TypefaceLoader.rememberUpdatedState(input.getValue(), c));
            return Unit.INSTANCE;
        });
        assertEquals("a", states.get(0).getValue());
        input.setValue("b");
        // Forces a second composition, which reads the new input value.
        composer.recompose();
        // Both passes got the same state object, which now holds b.
        assertSame(states.get(0), states.get(1));
        assertEquals("b", states.get(0).getValue());
    }
}
