package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The search field's edits: the text becomes the query (a mutable state).
 */
public final class QueryChangeAction extends Lambda implements Function1 {
    public final StateValue query;

    public QueryChangeAction(int kind, StateValue query) {
        super(1);
        this.query = query;
    }

    @Override
    public Object invoke(Object text) {
        ((MutableStateValue) query).setValue(text);
        return Unit.INSTANCE;
    }
}
