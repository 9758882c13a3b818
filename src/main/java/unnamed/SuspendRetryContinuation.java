/*
 * Continuation for NetworkInfoReporter.retryRequest: on resumption it stores the result, marks a
 * flag bit and calls retryRequest again with itself.
 */
package unnamed;

public final class SuspendRetryContinuation extends CoroutineContinuation {
    public Object result;
    public int resultFlags;
    public final NetworkInfoReporter owner;

    public SuspendRetryContinuation(NetworkInfoReporter networkInfoReporter, CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = networkInfoReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the sign bit (0x80000000), so OR-ing it in sets that bit and leaves
        // the lower bits of resultFlags as they were.
        this.resultFlags |= Integer.MIN_VALUE;
        // retryRequest gets null as its first argument and this continuation as its second.
        return this.owner.retryRequest(null, this);
    }
}
