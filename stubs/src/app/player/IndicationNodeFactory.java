// Stands in for Compose's IndicationNodeFactory: an indication ready to go on a node as it is.
package app.player;

import androidx.compose.foundation.Indication;

public class IndicationNodeFactory implements Indication {
    @Override
    public IndicationNodeFactory rememberUpdatedInstance(MutableInteractionSource source, Composer composer) {
        return this;
    }
}
