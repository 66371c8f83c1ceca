// Stands in for the value a Compose lazy factory yields: a new holder each time.
package app.player;

public final class ContentHolder {
    public ContentHolder(HeldContent content) {
    }
}
