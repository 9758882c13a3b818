/*
 * A suspend lambda that runs block through ConscryptSignerFactory.INSTANCE.retryWithBackoff and
 * returns the outcome. With label 0 it starts the retry call; after a suspension, invokeSuspend
 * runs again with label 1. In that case throwOnFailure rethrows any failure and the delivered
 * result is returned as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RetryBlockContinuation extends SuspendLambda implements Function2 {
    public int label;
    public final Function1 block;

    public RetryBlockContinuation(Function1 block, Continuation2 continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each start gets a fresh instance that shares block but begins at label 0, which is why
        // invoke goes through create rather than reusing this object.
        return new RetryBlockContinuation(this.block, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RetryBlockContinuation) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        ConscryptSignerFactory factory = ConscryptSignerFactory.INSTANCE;
        // The label is set before the call so that resuming after a suspension takes the early
        // return instead of starting the retries again.
        this.label = 1;
        // Up to 20 attempts, delay from 100 ms growing by 2.0 up to 1000 ms
        Object outcome = factory.retryWithBackoff(20, 100L, 1000L, 2.0, this.block, this);
        if (outcome == suspended) {
            return suspended;
        }
        return outcome;
    }
}
