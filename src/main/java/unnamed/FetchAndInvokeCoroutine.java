/*
 * A two-argument suspend lambda written as a state machine. It first suspends on
 * repository.fetch(request), then casts the result to RecaptchaToken and calls the token's action
 * with the store's target. Stage 0 starts the fetch, stage 1 resumes with the fetched value, and
 * stage 2 resumes with the action's result and returns it unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchAndInvokeCoroutine extends w7k implements Function2 {
    /**
     * Holds the store across the stage-1 suspension so that resumption can read it. It is cleared
     * before the action call.
     */
    public CoroutineScope2 currentStore;
    /**
     * 0 before the fetch, 1 while waiting on fetch, 2 while waiting on the action.
     */
    public int stage;
    public final CoroutineScope2 store;
    public final RetryState repository;
    public final SettingsProtoMessage request;

    public FetchAndInvokeCoroutine(CoroutineScope2 coroutineScope2, RetryState retryState, SettingsProtoMessage settingsProtoMessage, cc4 continuation) {
        super(2, continuation);
        this.store = coroutineScope2;
        this.repository = retryState;
        this.request = settingsProtoMessage;
    }

    @Override
    public final cc4 create(Object obj, cc4 continuation) {
        // Each invocation builds a fresh instance, so stage and currentStore always start at 0 and
        // null.
        return new FetchAndInvokeCoroutine(this.store, this.repository, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchAndInvokeCoroutine) create((lf4) obj, (cc4) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope2 coroutineScope2;
        nf4 coroutineSingletons = nf4.COROUTINE_SUSPENDED;
        int i = this.stage;
        if (i != 0) {
            if (i != 1) {
                // Stage 2: obj is already the action's result.
                anh.b(obj);
                return obj;
            }
            coroutineScope2 = this.currentStore;
            anh.b(obj);
        } else {
            anh.b(obj);
            coroutineScope2 = this.store;
            this.currentStore = coroutineScope2;
            // The stage is set before the call, so a suspended fetch resumes in the stage-1
            // branch.
            this.stage = 1;
            obj = this.repository.fetch(this.request);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        RecaptchaToken recaptchaToken = (RecaptchaToken) obj;
        this.currentStore = null;
        // If the action suspends, resumption lands in the stage-2 branch, which returns its value.
        this.stage = 2;
        InvocationTarget target = coroutineScope2.target;
        // This coroutine is passed as the continuation of the action.
        Object invoke = recaptchaToken.action.invoke(target, this);
        if (invoke != coroutineSingletons) {
            return invoke;
        }
        return coroutineSingletons;
    }
}
