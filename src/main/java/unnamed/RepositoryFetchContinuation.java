/*
 * Runs a suspendable two-step job as a resumable state machine. `label` 0 fetches through
 * `repository.executor` with the stored timeout and request. `label` 1 resumes with that fetch
 * result. The result is treated as a `SuspendRetryExecutor` and run with the session's payload.
 * `label` 2 marks the final step. `current` holds the session across the first suspension and is
 * cleared before the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RepositoryFetchContinuation extends SuspendBlock implements Function2 {
    public CoroutineSession current;
    public int label;
    public final long timeoutMillis;
    public final UploadClient repository;
    public final CoroutineSession source;
    public final SettingsProtoMessage request;

    public RepositoryFetchContinuation(CoroutineSession session, UploadClient uploadClient, long plan, SettingsProtoMessage settingsMessage, ContinuationHandle continuation) {
        super(2, continuation);
        source = session;
        repository = uploadClient;
        timeoutMillis = plan;
        request = settingsMessage;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle $completion) {
        // Builds a fresh instance with the same captured values and the new completion. `value` is
        // not used.
        return new RepositoryFetchContinuation(source, repository, timeoutMillis, request, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call starts a new instance from `label` 0, rather than reusing this one.
        return ((RepositoryFetchContinuation) create(p1, (ContinuationHandle) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarkers coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
        int state = this.label;
        CoroutineSession coroutineSession;
        // Any `label` other than 0 or 1 means the second step has finished. The result is only
        // checked for failure, then `Unit` is returned.
        if (state != 0) {
            if (state != 1) {
                ResultChecks.throwOnFailure($result);
                return Unit.INSTANCE;
            }
            // After the fetch suspends, the session is restored from `current`, because the locals
            // did not survive the return.
            coroutineSession = this.current;
            ResultChecks.throwOnFailure($result);
        } else {
            ResultChecks.throwOnFailure($result);
            RequestExecutor executor = this.repository.executor;
            coroutineSession = this.source;
            this.current = coroutineSession;
            // `label` is set before the call, so a suspended fetch resumes in the `label`-1
            // branch.
            this.label = 1;
            $result = executor.fetch(this.timeoutMillis, this.request);
            if ($result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        SuspendRetryExecutor suspendRetryExecutor = (SuspendRetryExecutor) $result;
        // `current` is cleared, since the session is not needed after this point, and `label` is
        // set to 2, so a resume skips both steps.
        this.current = null;
        this.label = 2;
        if (suspendRetryExecutor.execute(coroutineSession.payload, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
