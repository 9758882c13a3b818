/*
 * Suspending block run on a NetworkInfoReporter receiver that makes sure the token resolver has a
 * pending async job. If there is none, or the last one has completed, it starts a new job through
 * the fallback's client and stores it in resolver.pending. It never suspends and returns Unit at
 * once; the started job does the actual work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResolveTokenCoroutine extends SuspendLambda implements Function2 {
    public final TokenResolver resolver;

    public Object receiver;

    public ResolveTokenCoroutine(TokenResolver resolver, Continuation2 continuation) {
        super(2, continuation);
        this.resolver = resolver;
    }

    @Override
    public final Continuation2 create(Object receiver, Continuation2 continuation) {
        ResolveTokenCoroutine coroutine = new ResolveTokenCoroutine(this.resolver, continuation);
        // create binds the receiver to the new copy because invokeSuspend reads it from this
        // field.
        coroutine.receiver = receiver;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResolveTokenCoroutine) create((NetworkInfoReporter) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        NetworkInfoReporter coroutinePrefetchScheduler = (NetworkInfoReporter) receiver;
        TokenResolver tokenResolver = resolver;
        // Locking on the receiver makes the check and the replacement of pending a single step, so
        // concurrent runs on the same receiver start at most one job.
        synchronized (coroutinePrefetchScheduler) {
            CoroutineJob job = tokenResolver.pending;
            if (job == null || job.isCompleted()) {
                ResolverFallback resolverFallback = tokenResolver.fallback;
                SuspendLaunchBlock suspendLaunchBlock = new SuspendLaunchBlock(coroutinePrefetchScheduler, tokenResolver, null);
                RunCatchingLambda runCatchingLambda = new RunCatchingLambda(suspendLaunchBlock, null);
                tokenResolver.pending = CoroutineBuildersKt.asyncWithDefaults(resolverFallback.client.c.a, null, runCatchingLambda, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
