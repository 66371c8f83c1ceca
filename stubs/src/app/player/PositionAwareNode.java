// Stands in for Compose's GlobalPositionAwareModifierNode: told where its node was placed.
package app.player;

public interface PositionAwareNode {
    default void onPositioned(Object coordinates) {
    }
}
