// Stands in for Compose's OperationArgContainer: the object parameters of an operation.
package app.player;

public interface ParamReader {
    Object get(int index);
}
