/*
 * Coroutine continuation that resumes a SuspendOperation. It stores the resumed value, sets the
 * label bit, runs execute again with itself as the continuation, and wraps any completed result in
 * a ResultWrapper.
 */
package unnamed;

public final class ContinuationWrapper extends CoroutineContinuation {
    public Object result;
    public int label;
    public final SuspendOperation operation;

    public ContinuationWrapper(SuspendOperation operation, CoroutineContinuation completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.operation.execute(null, this);
        // The suspension marker is passed up untouched; only a finished value gets wrapped.
        if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper<>(outcome);
    }
}
