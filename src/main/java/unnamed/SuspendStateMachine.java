/*
 * Continuation for a suspending VerdictRepository call. When resumed, it stores the result, sets
 * the top bit of label and calls resumeSuspend again with itself.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final VerdictRepository repository;

    public SuspendStateMachine(VerdictRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves label's lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return VerdictRepository.resumeSuspend(this.repository, this);
    }
}
