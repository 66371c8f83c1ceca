package app.player;

import java.util.Comparator;

/**
 * Orders guide programmes; kind 8 orders them by start time.
 */
public final class VariantComparator implements Comparator<Object> {
    public final int kind;

    public VariantComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((GuideProgramme) first).start, ((GuideProgramme) second).start);
    }
}
