// Stands in for Compose's SnapshotStateList: the list of interactions in progress.
package app.player;

import java.util.ArrayList;

public final class ObservableList extends ArrayList {
}
