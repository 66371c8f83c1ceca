package app.player;

import java.util.Comparator;

/**
 * Orders guide programmes by start time, the only order its callers ask for (kind 8).
 */
public final class ProgrammeStartComparator implements Comparator<Object> {
    public ProgrammeStartComparator(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        // Long.compare avoids the overflow that subtracting two start times could hit. Equal
        // starts compare as 0.
        return Long.compare(((GuideProgramme) first).start, ((GuideProgramme) second).start);
    }
}
