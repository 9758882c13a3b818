/*
 * Static helpers for ListenableFuture: attaching success and failure callbacks, combining lists of
 * futures, creating completed futures, chaining async transforms and linking a future's outcome to
 * a Completer. Callbacks are registered as listeners that run on a given executor and read the
 * finished result through getDone. getDone requires the future to be complete and waits through
 * interrupts. propagateFuture and nonCancellationPropagating both go through propagateInternal;
 * they differ only in whether cancelling the completer also cancels the source future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureUtils {

    /**
     * Listener that runs once the future completes and turns its outcome into one onSuccess or
     * onFailure call.
     */
    public static final class CallbackListener<V> implements Runnable {
        public final ResultCallback<? super V> callback;
        public final Future<V> future;

        public CallbackListener(ListenableFuture listenableFuture, ResultCallback resultCallback) {
            this.future = listenableFuture;
            this.callback = resultCallback;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ResultCallback<? super V> resultCallback = this.callback;
            V value;
            try {
                value = FutureUtils.getDone(this.future);
            } catch (ExecutionException e) {
                // The wrapped cause is reported instead of the ExecutionException itself; only an
                // exception without a cause is passed on as it is.
                Throwable cause = e.getCause();
                if (cause == null) {
                    resultCallback.onFailure(e);
                } else {
                    resultCallback.onFailure(cause);
                }
                return;
            } catch (RuntimeException | Error e2) {
                resultCallback.onFailure(e2);
                return;
            }
            resultCallback.onSuccess(value);
        }

        @Override
        public final String toString() {
            return CallbackListener.class.getSimpleName() + "," + this.callback;
        }
    }

    public static <V> void addCallback(ListenableFuture<V> listenableFuture, ResultCallback<? super V> resultCallback, Executor executor) {
        // getClass acts as a null check, so a null callback fails here before any listener is
        // registered.
        resultCallback.getClass();
        listenableFuture.addListener(new CallbackListener(listenableFuture, resultCallback), executor);
    }

    public static CombinedListFuture allAsList(List list) {
        // The input list is copied before it is combined. Passing true here, against false in
        // successfulAsList, is the only difference between the two.
        return new CombinedListFuture(new ArrayList(list), true, ExecutorProvider.directExecutor());
    }

    public static <V> V getDone(Future<V> future) throws ExecutionException {
        boolean isDone = future.isDone();
        // Fails with the future's description if called before the future is done, so the get
        // below only collects an existing outcome.
        CameraPreconditions.checkState("Future was expected to be done, " + future, isDone);
        return getUninterruptibly(future);
    }

    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            V value;
            try {
                value = future.get();
            } catch (InterruptedException unused) {
                // Keep waiting and restore the interrupt flag once done.
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    public static ImmediateFuture.Success immediateResult(Object obj) {
        // A null result shares the single NULL_FUTURE instance instead of allocating a new future.
        return obj == null ? ImmediateFuture.Success.NULL_FUTURE : new ImmediateFuture.Success<>(obj);
    }

    public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> listenableFuture) {
        listenableFuture.getClass();
        // A finished future is returned as it is, because there is nothing left to propagate.
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        FutureAdapter.Completer completer = new FutureAdapter.Completer();
        FutureAdapter.SafeFuture safeFuture = new FutureAdapter.SafeFuture(completer);
        completer.future = safeFuture;
        // The tag starts as the class and becomes a descriptive string only once propagation is
        // registered without an exception.
        completer.tag = NonCancellationPropagation.class;
        try {
            propagateInternal(false, listenableFuture, completer, ExecutorProvider.directExecutor());
            completer.tag = "nonCancellationPropagating[" + listenableFuture + "]";
        } catch (Exception e) {
            // If registering propagation throws, the returned future fails with that exception and
            // the exception does not reach the caller.
            safeFuture.setException(e);
        }
        return safeFuture;
    }

    public static <V> void propagateFuture(ListenableFuture<V> listenableFuture, FutureAdapter.Completer<V> completer) {
        propagateInternal(true, listenableFuture, completer, ExecutorProvider.directExecutor());
    }

    public static void propagateInternal(boolean z, ListenableFuture listenableFuture, FutureAdapter.Completer completer, DirectExecutor directExecutor) {
        listenableFuture.getClass();
        completer.getClass();
        directExecutor.getClass();
        addCallback(listenableFuture, new CompletionPropagator(completer), directExecutor);
        if (z) {
            // Only when z is true does cancelling the completer also cancel the source future.
            completer.addCancellationListener(new FutureCanceller(listenableFuture), ExecutorProvider.directExecutor());
        }
    }

    public static CombinedListFuture successfulAsList(ArrayList arrayList) {
        return new CombinedListFuture(new ArrayList(arrayList), false, ExecutorProvider.directExecutor());
    }

    public static ChainedFuture transformWith(ListenableFuture listenableFuture, AsyncTransform asyncTransform, Executor executor) {
        ChainedFuture chainedFuture = new ChainedFuture(asyncTransform, listenableFuture);
        // The chained future is registered as the input's listener, so it runs on the executor
        // when the input completes.
        listenableFuture.addListener(chainedFuture, executor);
        return chainedFuture;
    }
}
