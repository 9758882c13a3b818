/*
 * A coroutine body that runs the holder's block once and sorts its failures. Plain cancellation
 * goes to the optional onCancel and is rethrown. Timeouts and every other exception go to onError,
 * after which the body completes with Unit. create() builds a fresh copy bound to a new
 * continuation, and invoke() runs that copy.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.TimeoutCancellationException;

public final class CancellableBlockRunner extends w7k implements Function2 {
   /**
    * 0 before the block starts and 1 once it has been started.
    */
   public int label;
   public final ActionHolder holder;
   public final Function1 onCancel;
   public final Function1 onError;

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new CancellableBlockRunner(this.holder, this.onCancel, this.onError, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CancellableBlockRunner) create((CoroutineContextOwner) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
     nf4 suspended = nf4.COROUTINE_SUSPENDED;
     if (this.label == 0) {
        ResultUtils.b(result);
     }
     try {
        if (this.label != 0) {
           ResultUtils.b(result);
        } else {
           Function1 block = this.holder.block;
           // Setting the label before the call means that when a suspended block resumes,
           // invokeSuspend takes the other branch and only handles result.
           this.label = 1;
           // Returning the suspension marker tells the caller that this coroutine resumes later.
           if (block.invoke(this) == suspended) {
              return suspended;
           }
        }
     } catch (Exception e) {
        // Plain cancellation is reported to onCancel and rethrown; any other failure goes to onError
        if (e instanceof CancellationException && !(e instanceof TimeoutCancellationException)) {
           // TimeoutCancellationException is itself a CancellationException, so the extra check is
           // what sends timeouts to onError.
           Function1 cancelHandler = this.onCancel;
           if (cancelHandler != null) {
              cancelHandler.invoke(e);
           }
           throw e;
        }

        // Unlike onCancel, onError has no null check, so it must be supplied.
        onError.invoke(e);
     }
     return Unit.INSTANCE;
   }

    public CancellableBlockRunner(final ActionHolder holder, final Function1 onCancel, final Function1 onError, final Continuation2 completion) {
        // Arity 2 matches the two-argument invoke.
        super(2, completion);
        this.holder = holder;
        this.onCancel = onCancel;
        this.onError = onError;
    }
}
