// Stands in for the value a Compose lazy factory yields: a holder of its content.
package app.player;

public final class ContentHolder {
    public final HeldContent content;

    public ContentHolder(HeldContent content) {
        this.content = content;
    }
}
