// Stands in for Compose's Text: a TextView with the text, colour, size, weight and line count; an ellipsis overflow ends a clipped line with "…".
package app.player;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Ignores style, family, letter spacing, decoration, alignment, line height, softWrap, minLines
 * and onTextLayout, which Compose's Text honours; weight is bold from 600 up and normal below;
 * maxLines of 0 or less means no limit, while Compose rejects it.
 */
public final class TextComposables {
    public static final NodeFactory textView = TextView::new;
    public static final NodeSetter setText = (node, text) -> {
        ((TextView) node).setText((String) text);
        return node;
    };
    // An unspecified colour (0) keeps the view's own.
    public static final NodeSetter setColor = (node, color) -> {
        if ((Long) color != 0L) {
            ((TextView) node).setTextColor(ColorMath.toArgb((Long) color));
        }
        return node;
    };
    // Only a size in sp is applied.
    public static final NodeSetter setSize = (node, size) -> {
        if (((Long) size & ~0xffffffffL) == TextUnits.SP) {
            ((TextView) node).setTextSize(TextUnits.value((Long) size));
        }
        return node;
    };
    public static final NodeSetter setWeight = (node, weight) -> {
        ((TextView) node).setTypeface(null, weight != null && ((FontWeights) weight).weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        return node;
    };
    public static final NodeSetter setMaxLines = (node, maxLines) -> {
        ((TextView) node).setMaxLines((Integer) maxLines > 0 ? (Integer) maxLines : Integer.MAX_VALUE);
        return node;
    };
    public static final NodeSetter setOverflow = (node, overflow) -> {
        ((TextView) node).setEllipsize((Integer) overflow == 2 ? TextUtils.TruncateAt.END : null);
        return node;
    };

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeights fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        ComposeHelpers.startLeaf(composer, textView, modifier);
        NodeUpdater.set(text, composer, setText);
        NodeUpdater.set(color, composer, setColor);
        NodeUpdater.set(fontSize, composer, setSize);
        NodeUpdater.set(fontWeight, composer, setWeight);
        NodeUpdater.set(maxLines, composer, setMaxLines);
        NodeUpdater.set(overflow, composer, setOverflow);
        composer.endGroup(true);
    }
}
