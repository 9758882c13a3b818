/*
 * Wraps a Runnable so that it executes through the calling thread's queue from
 * ExecutionQueue.localQueue rather than directly.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Deque;

public final class SerialRunnable implements Runnable {
    public final Runnable delegate;

    public SerialRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    // Queues the task on the current thread; only the outermost call drains the queue, so nested tasks run in order.
    @Override
    public final void run() {
        Deque deque = (Deque) ExecutionQueue.localQueue.get();
        Preconditions.checkNotNull(deque);
        Runnable runnable = this.delegate;
        deque.add(runnable);
        // A size above one means an outer call on this thread is already draining the queue, so
        // this call only leaves the task queued.
        if (deque.size() <= 1) {
            RuntimeException failure = null;
            do {
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    // Later tasks still run after a failure. Only the first RuntimeException is
                    // kept and rethrown once the queue is empty.
                    if (failure == null) {
                        failure = e;
                    }
                }
                deque.removeFirst();
                runnable = (Runnable) deque.peekFirst();
            } while (runnable != null);
            if (failure != null) {
                throw failure;
            }
        }
    }
}
