// Stands in for media3's DvbParser.DisplayDefinition.
package app.player;

public final class DisplayDefinition {
}
