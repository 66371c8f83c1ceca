package app.player;

import java.util.Arrays;

/**
 * The avatar's background: the accent colour fading into the selected-card blue.
 */
public final class AvatarBrush {
    /**
     * The list order sets the gradient order: accent first, selected-card blue last.
     */
    public static final Brush gradient = Brush.verticalGradient(Arrays.asList(new ColorValue(AppColors.accent), new ColorValue(AppColors.selectedCard)));
}
