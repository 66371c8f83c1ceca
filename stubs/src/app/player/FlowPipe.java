// Stands in for a value FlowOperator.run keeps in its frame across a suspension.
package app.player;

public interface FlowPipe {
}
