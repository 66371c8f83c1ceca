package androidx.compose.foundation;

import app.player.Brush;
import kotlin.jvm.functions.Function0;
import app.player.ClickableFactory;
import androidx.compose.foundation.Indication;
import app.player.IndicationNodeFactory;
import app.player.Modifier;
import app.player.ModifierCompanion;
import app.player.MutableInteractionSource;
import app.player.RectangleShape;
import app.player.RectangleShapes;
import app.player.Role;
import app.player.Shape;
import app.player.ComposedModifiers;

/**
 * Both helpers chain a BackgroundElement at alpha 1.0; they differ only in whether a brush or a
 * color supplies the paint.
 */
public abstract class FoundationModifiersKt {
    /**
     * Brush variant: the color is passed as 0L and the shape is always RectangleShapes.Default, so
     * callers cannot pick a shape here.
     */
    public static Modifier backgroundBrush(Modifier modifier, Brush brush) {
        RectangleShape rectangleShape = RectangleShapes.Default;
        return modifier.then(new BackgroundElement(0L, brush, 1.0f, rectangleShape, 1));
    }

    /**
     * Solid-color variant: no brush, alpha fixed at 1.0, and the caller chooses the shape.
     */
    public static final Modifier backgroundColor(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, null, 1.0f, shape, 2));
    }

    /**
     * The path depends on the indication type. An IndicationNodeFactory, or null, goes straight into
     * a single ClickableElement. Any other Indication needs an interaction source that both the
     * indication and the click element share. That is the caller's source if one is given;
     * otherwise ClickableLambda remembers one per composition.
     */
    public static final Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        Modifier clickableElement;
        if (indication instanceof IndicationNodeFactory) {
            clickableElement = new ClickableElement(interactionSource, (IndicationNodeFactory) indication, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            clickableElement = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else  {
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            if (interactionSource != null) {
                clickableElement = IndicationKt.indication(interactionSource, indication).then(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick));
            } else {
                clickableElement = ComposedModifiers.composed(modifierCompanion, new ClickableLambda(indication, enabled, onClickLabel, role, onClick));
            }
        }
        return modifier.then(clickableElement);
    }

    /**
     * Only bit value 4 of the last argument is read; when it is set, enabled becomes true. Label and
     * role are always null through this entry.
     */
    public static Modifier clickable$default(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Function0 onClick, int defaults) {
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        return clickable(modifier, interactionSource, indication, enabled, null, null, onClick);
    }

    /**
     * Bit 1 resets enabled to true and bit 2 resets onClickLabel to null. Role is always null, and the result is
     * built inside composition.
     */
    public static Modifier clickable$default(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        if ((defaults & 2) != 0) {
            onClickLabel = null;
        }
        return ComposedModifiers.composed(modifier, new ClickableFactory(enabled, onClickLabel, null, onClick));
    }
}
