// Stands in for Compose's Box(modifier) without content: an empty FrameLayout.
package app.player;

public final class v9 {
    public static void a(Modifier modifier, Composer composer, int changed) {
        ComposeHelpers.startLayout(composer, BoxLayout.measurePolicy(MediaHelper.TopStart, false), modifier);
        composer.endGroup(true);
    }
}
