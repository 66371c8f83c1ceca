package app.player;

/**
 * Supplier that is also usable as oy and Sr.
 */
public interface SupplierAction extends oy, Sr {
    Object get();
}
