package app.player;

public final class RecomposeBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final InputState enabled;
    public final StyleSpec style;
    public final LayoutSpec initializeSlots;
    public final boolean wrapper;
    public final TextFieldColors colors;
    public final Shape init;
    public final PaddingValues padding;
    public final int $changed;
    public final boolean singleLine;
    public final kotlin.jvm.functions.Function1 handler;

    public RecomposeBlock(InputState input, StyleSpec style, LayoutSpec layout, boolean enabled, TextFieldColors colors, Shape shape, PaddingValues padding, boolean singleLine, kotlin.jvm.functions.Function1 handler, int changed) {
        super(2);
        this.enabled = input;
        this.style = style;
        this.initializeSlots = layout;
        this.wrapper = enabled;
        this.colors = colors;
        this.init = shape;
        this.padding = padding;
        this.singleLine = singleLine;
        this.handler = handler;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer1, Object $force) {
        Composer composer = (Composer) $composer1;
        ((Number) $force).intValue();
        // Bit 1 is forced on before the flags are interleaved, so the forwarded change flags
        // always request recomposition.
        int $changed2 = TypefaceLoader.interleaveBits(this.$changed | 1);
        FieldComposables.render(this.enabled, this.style, this.initializeSlots, this.wrapper, this.colors, this.init, this.padding, this.singleLine, this.handler, composer, $changed2);
        return kotlin.Unit.INSTANCE;
    }
}
