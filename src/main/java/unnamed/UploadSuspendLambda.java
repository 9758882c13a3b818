/*
 * Suspendable lambda that increments a shared counter once per run and then executes a retry call
 * through the session. The call is given the timeout, the deferred value and the retry policy, and
 * its result is returned. invoke runs a new copy made by create. A resume after suspension only
 * rethrows a failure or returns the result it delivers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadSuspendLambda extends SuspendLambda implements Function1 {
    public int state;
    public final IntRef stats;
    public final NetworkInfoReporter session;
    public final RetryPolicy request;
    public final long timeoutMs;
    public final DeferredValue2 context;

    public UploadSuspendLambda(IntRef intRef, NetworkInfoReporter networkInfoReporter, RetryPolicy retryPolicy, long j, DeferredValue2 deferredValue2, Continuation2 continuation2) {
        super(1, continuation2);
        this.stats = intRef;
        this.session = networkInfoReporter;
        this.request = retryPolicy;
        this.timeoutMs = j;
        this.context = deferredValue2;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        long j = this.timeoutMs;
        DeferredValue2 deferredValue2 = this.context;
        return new UploadSuspendLambda(this.stats, this.session, this.request, j, deferredValue2, continuation2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((UploadSuspendLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // The failure check comes before the state test, so both a first run and a resume rethrow
        // a failed result.
        ResultUtils.throwOnFailure(obj);
        if (i != 0) {
            return obj;
        }
        // The counter lives in a shared IntRef, so every run adds to the same value, including
        // runs of copies made by create; for example, two runs raise it by 2.
        this.stats.value++;
        RetryCallLambda retryCall = new RetryCallLambda(this.timeoutMs, this.context, null, this.request);
        // The state is set before execution so that a resume takes the early return and hands back
        // the delivered result.
        this.state = 1;
        obj = this.session.execute(41, null, retryCall, this);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        return obj;
    }
}
