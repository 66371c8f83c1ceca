// Stands in for Compose's OperationArgContainer: the object parameters of an operation.
package app.player;

public interface OperationArgContainer {
    Object get(int index);
}
