/*
 * Coroutine that fetches a settings message through a recaptcha call, backed by one shared
 * deferred result. On first entry it reuses the config's deferred task, or starts a new background
 * task under the config lock if none exists or the last one has finished. It then builds a call
 * and runs its block with the scope's reporter. It returns that block's result, unless a zzhe
 * error occurs, in which case it awaits the shared deferred instead. Label holds the resume point
 * across suspensions, and L$0 and L$1 hold the values needed after resuming.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestRetryCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the scope only between building the call and running its block; it is cleared once the
     * block starts.
     */
    public CoroutineScope2 L$1;
    /**
     * Resume point: 0 is first entry, 1 after building the call, 2 after the block, and 3 after
     * awaiting the deferred.
     */
    public int label;
    /**
     * Holds the scope argument on entry and then the deferred result for the fallback.
     */
    public Object L$0;
    public final TimeoutConfig this$0;
    public final ChallengeRequest $request;
    public final long $timeoutMillis;

    public RequestRetryCoroutine(long j, Continuation2 continuation2, ChallengeRequest challengeRequest, TimeoutConfig timeoutConfig) {
        super(2, continuation2);
        this.this$0 = timeoutConfig;
        this.$request = challengeRequest;
        this.$timeoutMillis = j;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each new instance copies the captured config, request and timeout and stores the scope
        // in L$0, where label 0 reads it.
        RequestRetryCoroutine requestRetryCoroutine = new RequestRetryCoroutine(this.$timeoutMillis, continuation2, this.$request, this.this$0);
        requestRetryCoroutine.L$0 = obj;
        return requestRetryCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call and runs it from label 0 with a Unit input.
        return ((RequestRetryCoroutine) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        DeferredResult deferred;
        // a recaptcha failure in any step falls back to awaiting the shared deferred result
        recover:
        {
            fetched:
            {
                CoroutineScope2 scope;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            // Label 3 resumes here with the awaited wrapper; a failure either in
                            // resuming or inside the wrapped value is rethrown.
                            ResultUtils.throwOnFailure(obj);
                            Object value = ((ResultWrapper) obj).value;
                            ResultUtils.throwOnFailure(value);
                            return (SettingsProtoMessage) value;
                        }
                        // Label 2 resumes with the block's result, which is then returned as the
                        // settings message.
                        deferred = (DeferredResult) this.L$0;
                        try {
                            // lets the checked exception be caught
                            if (false) {
                                throw (zzhe) null;
                            }
                            ResultUtils.throwOnFailure(obj);
                            break fetched;
                        } catch (zzhe e) {
                            break recover;
                        }
                    }
                    // Label 1 resumes with the built call and goes on to run its block.
                    scope = this.L$1;
                    deferred = (DeferredResult) this.L$0;
                    try {
                        if (false) {
                            throw (zzhe) null;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } catch (zzhe e) {
                        break recover;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    scope = (CoroutineScope2) this.L$0;
                    TimeoutConfig timeoutConfig = this.this$0;
                    ChallengeRequest challengeRequest = this.$request;
                    long timeoutMillis = this.$timeoutMillis;
                    // The lock lets concurrent callers share one in-flight task. For example, if
                    // two callers arrive together, the first creates the task and the second finds
                    // it unfinished and reuses it. A finished task is replaced, so a later call
                    // starts a new resolve.
                    synchronized (timeoutConfig.lock) {
                        DeferredTask task = timeoutConfig.deferred;
                        deferred = task;
                        if (deferred == null || task.isFinished()) {
                            TaskRunner runner = timeoutConfig.runner;
                            ResolveSuspendLambda resolveLambda = new ResolveSuspendLambda(scope, timeoutConfig, challengeRequest, timeoutMillis, null);
                            task = CoroutineBuildersKt.asyncWithDefaults(runner.scopes.background.scope, null, new ScopedSuspendLambda(resolveLambda, null), 3);
                            deferred = task;
                            timeoutConfig.deferred = task;
                        }
                    }
                    try {
                        if (false) {
                            throw (zzhe) null;
                        }
                        TokenSource tokenSource = this.this$0.tokenSource;
                        // State is saved before the possible suspension so that resuming at label
                        // 1 can restore the deferred and the scope.
                        this.L$0 = deferred;
                        this.L$1 = scope;
                        this.label = 1;
                        TokenRequestLambda tokenRequest = new TokenRequestLambda(tokenSource, null);
                        obj = new RecaptchaCall(tokenRequest);
                        // Obj is a newly built object and cannot equal the suspended marker, so
                        // control goes straight on to running the block in the same pass.
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (zzhe e) {
                        break recover;
                    }
                }
                try {
                    if (false) {
                        throw (zzhe) null;
                    }
                    RecaptchaCall call = (RecaptchaCall) obj;
                    this.L$0 = deferred;
                    // The scope is dropped because nothing after the block needs it.
                    this.L$1 = null;
                    this.label = 2;
                    Reporter reporter = scope.reporter;
                    // Passes this coroutine as the continuation; if the block suspends, execution
                    // later resumes at label 2.
                    obj = call.block.invoke(reporter, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (zzhe e) {
                    break recover;
                }
            }
            try {
                if (false) {
                    throw (zzhe) null;
                }
                return (SettingsProtoMessage) obj;
            } catch (zzhe e) {
            }
        }
        // References are cleared and the label is set to 3 so that resuming after the await takes
        // the unwrapping path at the top.
        this.L$0 = null;
        this.L$1 = null;
        this.label = 3;
        obj = deferred.awaitResult(this);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        // The awaited wrapper's value is unwrapped, and a stored failure is rethrown instead of
        // being returned.
        Object value = ((ResultWrapper) obj).value;
        ResultUtils.throwOnFailure(value);
        return (SettingsProtoMessage) value;
    }
}
