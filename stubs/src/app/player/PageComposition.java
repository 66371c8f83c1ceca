// Stands in for media3's DvbParser.PageComposition.
package app.player;

public final class PageComposition {
}
