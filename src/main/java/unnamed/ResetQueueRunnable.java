package unnamed;

import java.util.ArrayDeque;

/**
 * Gives the running thread a fresh, empty task queue and then runs the wrapped {@link Runnable}.
 */
public final class ResetQueueRunnable implements Runnable {
  public final Runnable delegate;

  public ResetQueueRunnable(Runnable delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    // The queue is replaced before the delegate runs and is not restored afterwards.
    ExecutionQueue.taskQueue.set(new ArrayDeque<>());
    delegate.run();
  }
}
