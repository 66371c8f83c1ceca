/*
 * Drives hand-built coroutine frames directly, without a dispatcher. Each test builds a frame or
 * block around a stub owner, resumes it with a chosen result and checks what reaches the owner and
 * the completion. It also checks which exception or cancellation cause comes back. The Completion
 * stub records every resume, so results can be compared as a list.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class CoroutineFramesTest {
    // Records what it is resumed with.
    static final class Completion implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void framesResumeTheirOwnerWithTheSignBitSet() {
        // Records the label each frame carries at the moment it calls back into its owner.
        List<Integer> labels = new ArrayList<>();
        SuspendFunctionOwner owner = (value, continuation) -> {
            labels.add(((SuspendContinuation) continuation).label);
            return "ignored";
        };
        SuspendContinuation frame = new SuspendContinuation(owner, new Completion());
        frame.label = 2;
        // The frame reports suspension whatever its owner returns, since the owner's "ignored"
        // value never comes back out.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, frame.invokeSuspend("r"));
        // Label 2 arrives as 2 | Integer.MIN_VALUE, so the frame sets the sign bit before calling
        // its owner.
        assertEquals(List.of(2 | Integer.MIN_VALUE), labels);
        assertEquals("r", frame.result);

        Completion completion = new Completion();
        FlowOperator operator = new FlowOperator() {
            public Object proceed(Object first, Object second, Object upstream, Object downstream, Continuation continuation) {
                ResumeContinuation resumed = (ResumeContinuation) continuation;
                // Echoes the resumed value and whether label 1 also carries the sign bit, so one
                // string checks both.
                return resumed.result + "/" + (resumed.label == (1 | Integer.MIN_VALUE));
            }
        };
        ResumeContinuation resume = new ResumeContinuation(operator, completion);
        resume.label = 1;
        resume.resumeWith("next");
        // The operator's return value is what the completion is resumed with.
        assertEquals(List.of("next/true"), completion.results);
    }

    @Test
    public void resetBlockSetsTheFlagBeforeNotifyingAndRethrowsAFailure() throws InterruptedException {
        ResetOwner owner = new ResetOwner();
        List<Boolean> flagsSeen = new ArrayList<>();
        // At the moment of notification, notes whether the owner's reset flag is already true and
        // the value passed is null.
        owner.target = value -> flagsSeen.add(owner.reset && value == null);
        // runBlocking drives the block to completion on the current thread and returns the block's
        // Unit result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResetSuspend(owner, null));
        assertSame(Unit.INSTANCE, result);
        assertEquals(List.of(true), flagsSeen);

        IOException failure = new IOException("failed");
        ResetSuspend block = new ResetSuspend(owner, null);
        // createFailure wraps the exception as a failed Result; the block throws that very same
        // exception back out.
        assertSame(failure, assertThrows(IOException.class, () -> block.invokeSuspend(ResultKt.createFailure(failure))));
        // The failure path never notifies the target, so only the entry from the successful run
        // remains.
        assertEquals(1, flagsSeen.size());
    }

    @Test
    public void awaitContinuationPrefersRootCauseThenFailedResultThenParentCancellation() {
        JobSupport deferred = new JobSupport();
        AwaitContinuation await = new AwaitContinuation(new Completion(), deferred);
        // A standalone job, cancelled next, serves as the parent whose cancellation is the last
        // fallback.
        Job parent = JobKt.Job(null);
        parent.cancel(new CancellationException("parent cancelled"));
        IllegalStateException root = new IllegalStateException("root");
        deferred.state = new FinishingState(root);
        // A finishing state with a root cause wins even though the parent is cancelled.
        assertSame(root, await.getContinuationCancellationCause(parent));
        IOException failed = new IOException("failed");
        deferred.state = new CompletedExceptionally(failed, false);
        // With no root cause but a failed completion, that failure is returned.
        assertSame(failed, await.getContinuationCancellationCause(parent));
        deferred.state = new FinishingState(null);
        // Only when neither is present does the cause come from the parent's cancellation.
        assertEquals("parent cancelled", await.getContinuationCancellationCause(parent).getMessage());
    }
}
