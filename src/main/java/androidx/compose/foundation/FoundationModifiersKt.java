package androidx.compose.foundation;

import app.player.Brush;
import kotlin.jvm.functions.Function0;
import app.player.ClickableSemanticsFactory;
import androidx.compose.foundation.Indication;
import app.player.IndicationInstance;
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
    public static final Modifier backgroundColor(Modifier modifier, long j, Shape shape) {
        return modifier.then(new BackgroundElement(j, null, 1.0f, shape, 2));
    }

    /**
     * The path depends on the indication type. An IndicationInstance, or null, goes straight into
     * a single ClickableElement. Any other Indication needs an interaction source that both the
     * indication and the click element share. That is the caller's source if one is given;
     * otherwise ClickableLambda remembers one per composition.
     */
    public static final Modifier clickable(Modifier modifier, MutableInteractionSource mutableInteractionSource, Indication indication, boolean z, String str, Role role, Function0 clickHandler) {
        Modifier clickableElement;
        if (indication instanceof IndicationInstance) {
            clickableElement = new ClickableElement(mutableInteractionSource, (IndicationInstance) indication, z, str, role, clickHandler);
        } else if (indication == null) {
            clickableElement = new ClickableElement(mutableInteractionSource, null, z, str, role, clickHandler);
        } else  {
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            if (mutableInteractionSource != null) {
                clickableElement = IndicationKt.indication(mutableInteractionSource, indication).then(new ClickableElement(mutableInteractionSource, null, z, str, role, clickHandler));
            } else {
                clickableElement = ComposedModifiers.composed(modifierCompanion, new ClickableLambda(indication, z, str, role, clickHandler));
            }
        }
        return modifier.then(clickableElement);
    }

    /**
     * Only bit value 4 of the last argument is read; when it is set, z becomes true. Label and
     * role are always null through this entry.
     */
    public static Modifier clickable$default(Modifier modifier, MutableInteractionSource mutableInteractionSource, Indication indication, boolean z, Function0 clickHandler, int i) {
        if ((i & 4) != 0) {
            z = true;
        }
        return clickable(modifier, mutableInteractionSource, indication, z, null, null, clickHandler);
    }

    /**
     * Bit 1 resets z to true and bit 2 resets str to null. Role is always null, and the result is
     * built inside composition.
     */
    public static Modifier clickableSemantics$default(Modifier modifier, boolean z, String str, Function0 clickHandler, int i) {
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return ComposedModifiers.composed(modifier, new ClickableSemanticsFactory(z, str, null, clickHandler));
    }
}
