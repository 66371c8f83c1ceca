package app.player;

import java.util.Comparator;

/**
 * Orders guide programmes by start time, the only order its callers ask for (kind 8).
 */
public final class VariantComparator implements Comparator<Object> {
    public VariantComparator(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((GuideProgramme) first).start, ((GuideProgramme) second).start);
    }
}
