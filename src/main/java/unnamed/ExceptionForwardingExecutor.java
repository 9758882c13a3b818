/*
 * Executor wrapper that passes each task to a delegate. If the delegate rejects the task, the
 * RejectedExecutionException goes into the given future instead of reaching the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExceptionForwardingExecutor implements Executor {

    public final Executor delegate;
    public final FutureAdapters.SafeFutureImpl future;

    public ExceptionForwardingExecutor(Executor delegate, FutureAdapters.SafeFutureImpl future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable runnable) {
        try {
            delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }
}
