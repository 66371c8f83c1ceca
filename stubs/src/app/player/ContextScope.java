// Stands in for kotlinx's ContextScope, which Kotlin code outside kotlinx may not name: a scope over a context and its own job.
package app.player;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    private final CoroutineContext context;

    // A null job gives the scope a new job, child of the context's job if it has one.
    public ContextScope(CoroutineContext context, Job job) {
        this.context = context.plus(job != null ? job : JobKt.Job((Job) context.get(Job.Key)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
