// Stands in for Compose's vector defaults: the default path fill type (non-zero).
package app.player;

public final class PathDefaults {
    public static final int fillType = 0;
}
