/*
 * Adapts a ListenableFuture to the AbstractSafeFuture type. Each overridden method (cancellation,
 * status, both get forms, listener registration and toString) is forwarded straight to the wrapped
 * future. The wrapper keeps no state of its own, so results, exceptions and listener timing all
 * come from the delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingListenableFuture<V> extends AbstractSafeFuture<V> {
    public final ListenableFuture<V> delegate;

    public ForwardingListenableFuture(ListenableFuture<V> listenableFuture) {
        // getClass makes a null future fail at construction with NullPointerException rather than
        // on a later call.
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
