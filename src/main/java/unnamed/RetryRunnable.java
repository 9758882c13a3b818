/*
 * Retries an operation by submitting a RetryAttemptTask to the stored executor with the attempt
 * count increased by one. The delay, completer, retry state and context are passed through
 * unchanged. The runnable doesn't wait for the delay itself.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RetryRunnable
implements Runnable {
    public final RetryState retryState;
    public final Executor executor;
    public final long delayMillis;
    public final int attempt;
    public final Context context;
    public final by1.a listener;

    public RetryRunnable(int n, long l, by1.a completer, RetryState retryState, Context context, Executor executor) {
        this.retryState = retryState;
        this.executor = executor;
        this.delayMillis = l;
        this.attempt = n;
        this.context = context;
        this.listener = completer;
    }

    @Override
    public final void run() {
        // Example: a runnable created for attempt 2 submits a task for attempt 3.
        int n = this.attempt + 1;
        long l = this.delayMillis;
        by1.a completer = this.listener;
        RetryState retryState = this.retryState;
        Context context = this.context;
        Executor executor = this.executor;
        RetryAttemptTask retryAttemptTask = new RetryAttemptTask(n, l, completer, retryState, context, executor);
        // The attempt runs on the executor, not on the thread calling run.
        executor.execute(retryAttemptTask);
    }
}
