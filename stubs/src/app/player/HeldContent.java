// Stands in for the content a ContentHolder starts with.
package app.player;

public final class HeldContent {
}
