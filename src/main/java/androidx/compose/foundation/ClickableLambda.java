/*
 * Builds the modifier for a clickable whose indication must draw from an interaction source when
 * the caller supplied none. Inside composition it creates one MutableInteractionSource, keeps it
 * in the composer's remembered slot and reuses it on every recomposition. That single source
 * drives both the indication modifier and the ClickableElement chained after it, so press events
 * the click element reports are the ones the indication reacts to.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import app.player.Composer;
import app.player.ComposerSentinels;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.Indication;
import kotlin.jvm.internal.Lambda;
import app.player.Modifier;
import app.player.MutableInteractionSource;
import app.player.Role;

/**
 * Composed factory used by clickable when an Indication that is not an IndicationNodeFactory arrives
 * without an interaction source.
 */
public final class ClickableLambda extends Lambda implements Function3 {
    public final Indication indication;
    public final boolean enabled;
    public final String label;
    public final Role role;
    public final Function0 onClick;

    public ClickableLambda(Indication indication, boolean enabled, String label, Role role, Function0 onClick) {
        super(3);
        this.indication = indication;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifierObject, Object composerObject, Object changed) {
        Modifier modifier = (Modifier) modifierObject;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // startReplaceGroup and endGroup must stay paired on every path; the key anchors the remembered
        // slot below to this call site.
        composer.startReplaceGroup(-1525724089);
        Object obj = composer.rememberedValue();
        // The empty sentinel appears only the first time this slot is visited. Storing the new
        // source straight away means later recompositions get the same instance rather than a
        // fresh one.
        if (obj == ComposerSentinels.empty) {
            obj = new MutableInteractionSource();
            composer.updateRememberedValue(obj);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) obj;
        Modifier indicationModifier = IndicationKt.indication(interactionSource, indication);
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        String label = this.label;
        Role role = this.role;
        // The indication is already applied by indicationModifier, so the ClickableElement gets
        // null in place of an indication node factory and only the shared source.
        Modifier result = indicationModifier.then(new ClickableElement(interactionSource, null, enabled, label, role, onClick));
        composer.endGroup(false);
        return result;
    }
}
