// Stands in for Compose's RememberManager as an operation receives it: the side effects to run.
package app.player;

import java.util.ArrayList;

public final class RememberManager {
    public final ArrayList<Object> list = new ArrayList<>();
}
