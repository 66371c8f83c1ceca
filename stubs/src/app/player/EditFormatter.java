// Stands in for the Kotlin lambda (tag 15) that writes one edit command of a failed batch, marking the failed one.
package app.player;

import kotlin.jvm.functions.Function1;

public final class EditFormatter implements Function1 {
    public final TextEdit failed;

    public EditFormatter(TextEdit failed, int tag, MultiRoleHolder owner) {
        this.failed = failed;
    }

    public Object invoke(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
