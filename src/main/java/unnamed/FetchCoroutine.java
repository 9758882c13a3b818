/*
 * Suspend state machine that builds a FetchRequest from the stored client, key and options, wraps
 * it in a RetryRequest and executes it against the source scope's session. The label field tracks
 * progress: 0 starts, 1 resumes after the request is built, and 2 returns the resumed result.
 * savedSource carries the scope across the suspension point and is cleared before execution.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FetchCoroutine extends SuspendBlock implements Function1 {
    /**
     * Holds source only from the start until execute is called, so it is still available when the
     * coroutine resumes at label 1.
     */
    public CoroutineScope2 savedSource;

    public int label;

    public final CoroutineScope2 source;

    public final UploadClient repository;

    public final String key;

    public final StringFieldsMessage options;

    public FetchCoroutine(CoroutineScope2 source, UploadClient repository, String key, StringFieldsMessage options, SuspendContinuation continuation) {
        super(1, continuation);
        this.source = source;
        this.repository = repository;
        this.key = key;
        this.options = options;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation) {
        return new FetchCoroutine(this.source, this.repository, this.key, this.options, continuation);
    }

    @Override
    public final Object invoke(Object o) {
        // Function1 entry point: creates a fresh instance bound to the continuation and starts it
        // with Unit as the first result.
        return ((FetchCoroutine) this.create((SuspendContinuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object a) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = this.label;
        CoroutineScope2 coroutineScope2;
        // Any label other than 0 or 1 means execute has already run, so the resumed value is the
        // final result and is returned after the failure check.
        if (label != 0) {
            if (label != 1) {
                ResultChecks.throwOnFailure(a);
                return a;
            }
            coroutineScope2 = this.savedSource;
            ResultChecks.throwOnFailure(a);
        } else {
            ResultChecks.throwOnFailure(a);
            coroutineScope2 = this.source;
            this.savedSource = coroutineScope2;
            this.label = 1;
            FetchRequest request = new FetchRequest(this.repository, this.key, this.options, null);
            RetryRequest retryRequest = new RetryRequest(67, request, null);
            if ((Object) retryRequest == suspended) {
                return suspended;
            }
            a = retryRequest;
        }
        RetryRequest retry = (RetryRequest) a;
        this.savedSource = null;
        // Moving to label 2 before execute means a later resume returns the value instead of
        // executing again.
        this.label = 2;
        Object execute = retry.execute(coroutineScope2.session, this);
        if (execute != suspended) {
            return execute;
        }
        return suspended;
    }
}
