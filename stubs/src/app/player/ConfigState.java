// Stands in for the type of a configuration value MediaHelper keeps and never reads.
package app.player;

public final class ConfigState {
}
