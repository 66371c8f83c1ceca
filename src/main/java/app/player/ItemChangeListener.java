/*
 * Callback that receives a changed TrackedItem together with an int argument.
 */
package app.player;

public interface ItemChangeListener {
    void onChanged(TrackedItem item, int i);
}
