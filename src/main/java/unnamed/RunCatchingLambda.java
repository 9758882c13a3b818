/*
 * Suspending lambda that runs a block and returns its outcome inside a ResultWrapper instead of
 * throwing. The block is started once; if it suspends, its resumed value is wrapped on the next
 * call. label records whether the block has already been started.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.TimeoutCancellationException;

public final class RunCatchingLambda extends SuspendLambdaBase implements Function2 {

    public int label;
    public final Function1 block;

    public RunCatchingLambda(Function1 function1, Continuation2 continuation) {
        super(2, continuation);
        this.block = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The receiver is not kept; only the block is carried over to the new instance.
        return new RunCatchingLambda(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and starts it with Unit.
        return ((RunCatchingLambda) create((CoroutineContextOwner) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultWrapper.Companion companion;
        CoroutineState trampoline = CoroutineState.COROUTINE_SUSPENDED;
        // 0 means the block has not been started; 1 means it suspended and this call carries its
        // result.
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
        }
        // Failures of the block, including timeouts, become a failed result; other cancellations propagate.
        try {
            if (i != 0) {
                // A failed resume value is thrown inside the try, so it is wrapped or propagated
                // exactly as if the block had thrown it directly.
                ResultUtils.throwOnFailure(obj);
            } else {
                companion = ResultWrapper.COMPANION;
                // The label is set before invoking so that a resume after suspension takes the
                // branch above.
                this.label = 1;
                obj = this.block.invoke(this);
                if (obj == trampoline) {
                    return trampoline;
                }
            }
            companion = ResultWrapper.COMPANION;
        } catch (Exception e) {
            if ((e instanceof CancellationException) && !(e instanceof TimeoutCancellationException)) {
                throw e;
            }
            companion = ResultWrapper.COMPANION;
            obj = new ResultWrapper.Failure(e);
        }
        // A success wraps the block's raw value, and a failure wraps a ResultWrapper.Failure
        // holding the exception.
        return new ResultWrapper(obj);
    }
}
