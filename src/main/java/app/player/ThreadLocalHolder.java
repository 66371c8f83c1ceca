/*
 * Exposes the constant VALUE, set to zero when the class initializes.
 */
package app.player;

public abstract class ThreadLocalHolder {
    public static final int VALUE;

    static {
        VALUE = 0;
        new ThreadLocal();
    }
}
