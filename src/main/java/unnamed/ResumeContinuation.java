package unnamed;

/**
 * Continuation for SuspendingUseCase.execute. On resume it stores the result in sink, sets the
 * sign bit of label to mark a resumed call, and calls execute again with itself.
 */
public final class ResumeContinuation extends CoroutineContinuation {
    public Object sink;
    public int label;
    public final SuspendingUseCase owner;

    public ResumeContinuation(SuspendingUseCase owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sink = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
