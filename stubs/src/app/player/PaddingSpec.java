// Stands in for the type of Compose's PaddingValues, which aJ is.
package app.player;

public interface PaddingSpec {
}
