package app.player;

import java.util.Arrays;

/**
 * The avatar's background: the accent colour fading into the selected-card blue.
 */
public final class Y9 {
    public static final Brush a = Brush.verticalGradient(Arrays.asList(new ColorValue(AppColors.accent), new ColorValue(AppColors.selectedCard)));
}
