// Stands in for the default of Compose's LocalIndication: the factory of the default indication.
package app.player;

import kotlin.jvm.functions.Function0;

public final class IndicationDefaults implements Function0<Object> {
    public static final IndicationDefaults Instance = new IndicationDefaults();
    // Draws nothing: views show their own pressed state.
    public static final IndicationNodeFactory DEFAULT_INDICATION = new IndicationNodeFactory();

    @Override
    public Object invoke() {
        return DEFAULT_INDICATION;
    }
}
