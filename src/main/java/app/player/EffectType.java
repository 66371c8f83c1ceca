package app.player;

public final class EffectType extends Operation {
    /**
     * Shared instance: no int parameters and one object parameter, the effect.
     */
    public static final EffectType INSTANCE = new EffectType(0, 1, 1);

    public EffectType(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }

    @Override
    public final void execute(OperationArgContainer args, Applier applier, SlotWriter slots, RememberManager rememberManager) {
        // Slot 0 must hold a Function0, which is appended to the remember manager's list.
        kotlin.jvm.functions.Function0 effect = (kotlin.jvm.functions.Function0) args.get(0);
        rememberManager.list.add(effect);
    }

    @Override
    public final String objectParamName(int parameter) {
        if (parameter == 0) {
            return "effect";
        } else {
            return super.objectParamName(parameter);
        }
    }
}
