// Stands in for the Supplier lambda media3's builder keeps a media source factory in.
package app.player;

public final class FactorySupplier {
    public final Object value;

    public FactorySupplier(int kind, Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
