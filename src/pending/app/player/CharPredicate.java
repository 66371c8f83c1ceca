package app.player;

public abstract class CharPredicate implements PM {
    public abstract boolean test(char c);

    @Override
    public final boolean apply(Object obj) {
        return test(((Character) obj).charValue());
    }
}
