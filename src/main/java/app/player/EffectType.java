package app.player;

public final class EffectType extends EffectTypeBase {
    /**
     * Shared instance: no int parameters and one object parameter, the effect.
     */
    public static final EffectType INSTANCE = new EffectType(0, 1, 1);

    public EffectType(int parameterCount, int stateCount, int resultCount) {
        super(parameterCount, stateCount, resultCount);
    }

    @Override
    public final void addEffectToOutput(ParamReader reader, MediaContext context, OutputSink handler, Output output) {
        // Slot 0 must hold a Function0, which is appended to the output list.
        kotlin.jvm.functions.Function0 effect = (kotlin.jvm.functions.Function0) reader.get(0);
        output.list.add(effect);
    }

    @Override
    public final String getTypeName(int n) {
        if (n == 0) {
            return "effect";
        } else {
            return super.getTypeName(n);
        }
    }
}
