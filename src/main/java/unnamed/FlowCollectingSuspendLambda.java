/*
 * Suspend lambda with a two-state machine taking a single continuation argument. On first entry it
 * wraps the collector in a TokenSaveCoroutine and runs it through a RetryRequest on the flow's
 * scope. On resumption it returns the delivered result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowCollectingSuspendLambda extends w7k implements Function1 {
    /**
     * 0 before the hand-off, 1 once the RetryRequest has been started.
     */
    public int stateLabel;
    public final CoroutineScope2 flow;
    public final TokenResolver collector;

    public FlowCollectingSuspendLambda(CoroutineScope2 flow, TokenResolver collector, Continuation2 completion) {
        this.flow = flow;
        this.collector = collector;
        super(1, completion);
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        // Builds a fresh instance, so each invoke starts with stateLabel at 0.
        return new FlowCollectingSuspendLambda(flow, collector, completion);
    }

    @Override
    public final Object invoke(Object arg) {
        return ((FlowCollectingSuspendLambda) create((Continuation2) arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        nf4 suspended = nf4.COROUTINE_SUSPENDED;
        int stateLabel = this.stateLabel;
        // A failure result delivered on resume is rethrown before any state is checked.
        ResultUtils.throwOnFailure(value);
        // Resumed after the single suspension point: hand back its result.
        if (stateLabel != 0) {
            return value;
        }
        TokenSaveCoroutine saveCoroutine = new TokenSaveCoroutine(this.collector, null);
        // Set before executing so that a resumption lands in the branch above instead of starting
        // again.
        this.stateLabel = 1;
        CoroutineScope2 flow = this.flow;
        flow.getClass();
        Object executed = new RetryRequest(54, saveCoroutine, null).execute(flow.scope, this);
        if (executed == suspended) {
            return suspended;
        }
        return executed;
    }
}
