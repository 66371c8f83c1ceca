package app.player;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that is also usable as a Kotlin Function0.
 */
public interface SupplierAction extends Function0 {
    Object get();

    // As a Function0 it supplies the same value.
    default Object invoke() {
        return get();
    }
}
