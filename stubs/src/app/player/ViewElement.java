// Stands in for the part of a Compose modifier node that acts on the view: what an element does to a node's view.
package app.player;

import android.view.View;

public interface ViewElement {
    void applyTo(View view);

    // Undoes applyTo when the element leaves the view's modifier.
    void removeFrom(View view);
}
