package app.player;

public abstract class SharedDefaults {
    /**
     * One shared oX, built when the class loads and reused by every reader.
     */
    public static final oX defaults = new oX(dR.o);
}
