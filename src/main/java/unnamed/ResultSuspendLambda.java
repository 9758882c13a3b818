/*
 * One-argument suspend lambda that marks a VerdictRepository as pending, wraps a new
 * SessionLoadCoroutine in a RecaptchaToken and runs the token's block with the captured reporter.
 * invoke builds a fresh copy through create and starts it with Unit. invokeSuspend is a state
 * machine keyed by label: 0 starts the work, 1 resumes after the token step, and any other value
 * resumes after the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultSuspendLambda extends SuspendLambda implements Function1 {
    /**
     * Holds the reporter across a suspension at the token step so the label 1 branch can pick it
     * up again.
     */
    public NetworkInfoReporter currentState;
    public final VerdictRepository store;
    public final NetworkInfoReporter initialValue;
    public int label;

    public ResultSuspendLambda(Continuation2 continuation, VerdictRepository store, NetworkInfoReporter initialValue) {
        super(1, continuation);
        this.store = store;
        this.initialValue = initialValue;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new ResultSuspendLambda(continuation, store, initialValue);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation = (Continuation2) obj;
        ResultSuspendLambda lambda = (ResultSuspendLambda) create(continuation);
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NetworkInfoReporter reporter;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            // throwOnFailure stops each branch when it resumes with a failed result, before obj is
            // used.
            ResultUtils.throwOnFailure(obj);
            PendingState p = PendingState.INSTANCE;

            VerdictRepository verdictRepository = store;
            // The repository is set to pending before the session load is built, so its state
            // changes before any work inside the coroutine starts.
            verdictRepository.state = p;
            NetworkInfoReporter networkInfoReporter = initialValue;
            currentState = networkInfoReporter;

            label = 1;
            SessionLoadCoroutine coroutine = new SessionLoadCoroutine(verdictRepository, null);
            RecaptchaToken token = new RecaptchaToken(coroutine);

            if ((Object) token == coroutine_suspended) {
                return coroutine_suspended;
            }
            reporter = networkInfoReporter;
            obj = token;
        } else if (i == 1) {
            reporter = currentState;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        RecaptchaToken token = (RecaptchaToken) obj;
        currentState = null;
        // label is set to 2 before the block runs, so a resume after the block suspends lands in
        // the final branch, which only returns Unit.
        label = 2;
        if (token.block.invoke(reporter, this) == coroutine_suspended) {
            return coroutine_suspended;
        }

        return Unit.INSTANCE;
    }
}
