/*
 * Completes a Play Services `TaskCompletionSource` when an operation reports back. An exception
 * fails the task. Otherwise, when `awaitResult` is set, the worker is started on a new thread with
 * a latch, the caller waits up to two seconds for it, and then the stored result is set. When
 * `awaitResult` is clear, the result is set at once.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskResultCompleter implements CompletionCallback {
    public final boolean awaitResult;
    public final CompletionWorker worker;
    public final TaskCompletionSource taskSource;
    public final TaskResult result;

    public TaskResultCompleter(CompletionWorker completionWorker, TaskCompletionSource taskCompletionSource, boolean awaitResult, TaskResult taskResult) {
        this.worker = completionWorker;
        this.taskSource = taskCompletionSource;
        this.awaitResult = awaitResult;
        this.result = taskResult;
    }

    @Override
    public final void onComplete(Exception exc) {
        TaskCompletionSource b = this.taskSource;
        if (exc != null) {
            // `trySetException` is used so that an already-completed task is left as it is instead
            // of throwing.
            b.trySetException(exc);
            return;
        }
        if (this.awaitResult) {
            CountDownLatch latch = new CountDownLatch(1);
            // The worker gets the latch so that it can release the wait below before the two
            // seconds are up.
            new Thread(new WorkerRunnable(this.worker, latch)).start();
            ExecutorService executor = SharedExecutors.DEFAULT;
            // Wait up to two seconds for the worker, retrying on interrupts and restoring the flag afterwards
            boolean interrupted = false;
            try {
                // 2,000,000,000 nanoseconds is the two-second limit. After an interrupt, the next
                // wait uses only the time left before `deadline`.
                long remainingNanos = 2000000000L;
                long deadline = System.nanoTime() + 2000000000L;
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        // The loop exits after any uninterrupted wait, whether the latch reached
                        // zero or the time ran out.
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether or not the worker counted the latch down in time.
            b.trySetResult(this.result);
            return;
        }
        b.trySetResult(this.result);
    }
}
