// Stands in for Compose's change-list Operation: its parameter counts and how it names them.
package app.player;

public abstract class EffectTypeBase {
    public final int parameterCount;
    public final int stateCount;
    public final int resultCount;

    public EffectTypeBase(int parameterCount, int stateCount, int resultCount) {
        this.parameterCount = parameterCount;
        this.stateCount = stateCount;
        this.resultCount = resultCount;
    }

    public abstract void addEffectToOutput(ParamReader reader, MediaContext context, OutputSink handler, Output output);

    public String getTypeName(int n) {
        return "Parameter(" + n + ")";
    }
}
