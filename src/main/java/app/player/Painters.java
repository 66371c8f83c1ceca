package app.player;

/**
 * The app's painters: the logo drawable.
 */
public final class Painters {
    public static gJ logo(Composer composer) {
        return new gJ(R.drawable.logo);
    }
}
