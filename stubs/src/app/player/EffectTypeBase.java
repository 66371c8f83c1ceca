// Stands in for Compose's change-list Operation: how it names its parameters.
package app.player;

public abstract class EffectTypeBase {
    public EffectTypeBase(int parameterCount, int stateCount, int resultCount) {
    }

    public abstract void addEffectToOutput(ParamReader reader, MediaContext context, OutputSink handler, Output output);

    public String getTypeName(int n) {
        return "Parameter(" + n + ")";
    }
}
