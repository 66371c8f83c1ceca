// Stands in for Compose's Indication: the visual feedback of interactions, as an instance per interaction source.
package androidx.compose.foundation;

import app.player.Composer;
import app.player.IndicationNodeFactory;
import app.player.MutableInteractionSource;

public interface Indication {
    IndicationNodeFactory rememberUpdatedInstance(MutableInteractionSource source, Composer composer);
}
