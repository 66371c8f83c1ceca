/*
 * Two-argument lambda that captures every argument of a text field render call so the call can be
 * rerun. invoke takes a Composer and calls FieldComposables.render with the captured values and
 * updated change flags, then returns Unit.
 */
package app.player;

public final class RecomposeBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final InputState input;
    public final StyleSpec style;
    public final LayoutSpec layout;
    public final boolean enabled;
    public final TextFieldColors colors;
    public final Shape shape;
    public final PaddingValues padding;
    public final int changed;
    public final boolean singleLine;
    public final kotlin.jvm.functions.Function1 handler;

    public RecomposeBlock(InputState input, StyleSpec style, LayoutSpec layout, boolean enabled, TextFieldColors colors, Shape shape, PaddingValues padding, boolean singleLine, kotlin.jvm.functions.Function1 handler, int changed) {
        // Arity 2 matches the composer and force arguments that invoke receives.
        super(2);
        this.input = input;
        this.style = style;
        this.layout = layout;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.padding = padding;
        this.singleLine = singleLine;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object force) {
        Composer composer = (Composer) composerObject;
        ((Number) force).intValue();
        // Bit 0 is forced on before the flags are updated, so the forwarded change flags
        // always request recomposition.
        int forcedChanged = TypefaceLoader.updateChangedFlags(this.changed | 1);
        // Passes the same arguments that were captured, with the composer supplied at
        // recomposition time.
        FieldComposables.render(this.input, this.style, this.layout, this.enabled, this.colors, this.shape, this.padding, this.singleLine, this.handler, composer, forcedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
