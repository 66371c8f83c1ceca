package app.player;

/**
 * The app's painters: the logo drawable.
 */
public final class Painters {
    /**
     * Builds a new painter from the logo drawable on every call.
     */
    public static Painter logo(Composer composer) {
        return new Painter(R.drawable.logo);
    }
}
