// Stands in for Compose's change-list Operation: how it names its parameters.
package app.player;

public abstract class Operation {
    public Operation(int ints, int objects, int defaults) {
    }

    public abstract void execute(OperationArgContainer args, Applier applier, SlotWriter slots, RememberManager rememberManager);

    public String objectParamName(int parameter) {
        return "Parameter(" + parameter + ")";
    }
}
