package app.player;

/**
 * One programme of the guide: start and end in epoch milliseconds, and its title.
 */
public final class GuideProgramme {
    public final long start;
    public final long end;
    public final String title;

    /**
     * Values are stored as given. start and end are not compared.
     */
    public GuideProgramme(long start, long end, String title) {
        this.start = start;
        this.end = end;
        this.title = title;
    }
}
