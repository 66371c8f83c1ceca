// Stands in for the Compose content value a type-20 holder keeps in a state.
package app.player;

public interface ContentState {
}
