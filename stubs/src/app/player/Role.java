// Stands in for Compose's semantics Role.
package app.player;

public final class Role {
}
