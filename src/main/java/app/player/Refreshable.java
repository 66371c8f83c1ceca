/*
 * A single refresh hook that takes no arguments and returns nothing.
 */
package app.player;

public interface Refreshable {
    void refresh();
}
