// Stands in for an outside interface that reports one flag.
package app.player;

public interface FlagSource {
    boolean isEnabled();
}
