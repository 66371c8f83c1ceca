// Stands in for Compose's element that makes a node focusable in non-touch mode (under its compiled class name).
package androidx.compose.foundation;

import app.player.Modifier;

public final class FocusableKt$FocusableInNonTouchModeElement$1 implements Modifier {
}
