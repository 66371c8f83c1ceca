// Stands in for Compose's LazyListScope: collects the items a lazy list composes.
package app.player;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LazyListScope {
    // Each item composes with (composer, changed).
    public final List<Function2> items = new ArrayList<>();

    public void item(Function2 content) {
        items.add(content);
    }
}
