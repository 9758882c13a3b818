/*
 * Continuation used when RequestRunner.execute suspends; resuming stores the result and re-enters
 * execute with this same object.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestRunner runner;

    public SuspendCallContinuation(RequestRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the top bit keeps the lower label bits; 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return RequestRunner.execute(this.runner, null, this);
    }
}
