/*
 * Future whose result comes from applying an AsyncTransform to the value of an input future and
 * then waiting for the future that the transform returns. run blocks on the input without giving
 * way to interrupts, calls the transform, records the produced future in nextFuture and completes
 * the inherited completer from it. cancel, get and run coordinate through nextFuture, the one-slot
 * cancelSignal queue that carries the mayInterruptIfRunning flag, and doneLatch, which opens when
 * run finishes on any path.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture<I, O> extends DelegatingFuture<O> implements Runnable {

  public AsyncTransform<? super I, ? extends O> transform;
  public ListenableFuture<? extends I> inputFuture;
  public volatile ListenableFuture<? extends O> nextFuture;
  /**
   * Holds the mayInterruptIfRunning flag of a successful cancel, so run can apply it to a future
   * created after that cancel.
   */
  public final LinkedBlockingQueue<Boolean> cancelSignal = new LinkedBlockingQueue<>(1);
  /**
   * Counted down in run's finally block; get waits on it so that nextFuture is read only after run
   * has set or cleared it.
   */
  public final CountDownLatch doneLatch = new CountDownLatch(1);

  public ChainedFuture(@NonNull AsyncTransform<? super I, ? extends O> func,
      @NonNull ListenableFuture<? extends I> future) {
    transform = func;
    inputFuture = Objects.requireNonNull(future);
  }

  /**
   * Retries take after each interrupt, then restores the thread's interrupt flag once a value
   * arrives, so the wait cannot be cut short but the interrupt is not lost.
   */
  public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return queue.take();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final void run() {
    try {
      final ListenableFuture<? extends I> localOldFuture = inputFuture;

      final Object oldValue;
      try {
        oldValue = FutureUtils.getUninterruptibly(localOldFuture);
      } catch (CancellationException e) {
        // Propagate cancellation to the next future.
        cancel(false);
        return;
      } catch (ExecutionException e) {
        // Since the result can't be transformed, copy the exception to the completer and return.
        FutureAdapter.CaptureCompleter<O> localCompleter = completer;
        if (localCompleter != null) {
          localCompleter.setException(e.getCause());
        }
        return;
      }

      final ListenableFuture<? extends O> newFuture = transform.apply((I) oldValue);
      nextFuture = newFuture;

      // If this future was cancelled while the transform ran, the new future is cancelled too,
      // using the flag that cancel puts in cancelSignal after cancelling the delegate; take waits
      // for that put.
      if (delegate.isCancelled()) {
        // Already cancelled: cancel the new future with the recorded interrupt flag.
        newFuture.cancel((Boolean) takeUninterruptibly(cancelSignal));
        nextFuture = null;
        return;
      }

      // Completes this future from the new future's outcome on BackgroundThreadExecutor: a value
      // is set, a cancellation cancels this future, and a failure is set from its cause.
      newFuture.addListener(new Runnable() {
        @Override
        public final void run() {
          try {
            final Object newValue = FutureUtils.getUninterruptibly(newFuture);
            FutureAdapter.CaptureCompleter localCompleter = completer;
            if (localCompleter != null) {
              localCompleter.set(newValue);
            }
          } catch (CancellationException e) {
            // Propagate cancellation to this future.
            cancel(false);
          } catch (ExecutionException e) {
            // Since the result can't be transformed, copy the exception to the completer and
            // return.
            FutureAdapter.CaptureCompleter localCompleter = completer;
            if (localCompleter != null) {
              localCompleter.setException(e.getCause());
            }
          } finally {
            // nextFuture is cleared in every outcome so get and cancel stop reaching the finished
            // future.
            nextFuture = null;
          }
        }
      }, BackgroundThreadExecutor.instance());
    } catch (UndeclaredThrowableException e) {
      // Exceptions thrown by the transformation fail this future.
      FutureAdapter.CaptureCompleter<O> localCompleter = completer;
      // Transform failures wrapped in UndeclaredThrowableException are reported by their cause,
      // while other exceptions and errors are reported as they are; with a null completer the
      // failure is dropped.
      if (localCompleter != null) {
        localCompleter.setException(e.getCause());
      }
    } catch (Exception e) {
      FutureAdapter.CaptureCompleter<O> localCompleter = completer;
      if (localCompleter != null) {
        localCompleter.setException(e);
      }
    } catch (Error e) {
      FutureAdapter.CaptureCompleter<O> localCompleter = completer;
      if (localCompleter != null) {
        localCompleter.setException(e);
      }
    } finally {
      // Don't pin inputs beyond completion
      transform = null;
      inputFuture = null;
      // Counting down on every path releases threads blocked in get even when run failed or
      // returned early, and the cleared inputFuture means a later cancel no longer reaches the
      // input.
      doneLatch.countDown();
    }
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // Only the call that actually cancels the delegate records a flag and forwards the cancel to
    // the input and next futures.
    boolean cancelled = delegate.cancel(mayInterruptIfRunning);
    if (cancelled) {
      final Boolean interrupt = mayInterruptIfRunning;
      boolean interrupted = false;
      try {
        while (true) {
          try {
            cancelSignal.put(interrupt);
            break;
          } catch (InterruptedException e) {
            interrupted = true;
          }
        }
      } finally {
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
      final ListenableFuture<? extends I> localInputFuture = inputFuture;
      if (localInputFuture != null) {
        localInputFuture.cancel(mayInterruptIfRunning);
      }

      final ListenableFuture<? extends O> localNextFuture = nextFuture;
      if (localNextFuture != null) {
        localNextFuture.cancel(mayInterruptIfRunning);
      }
    }
    return cancelled;
  }

  @Override
  public final O get() throws InterruptedException, ExecutionException {
    // If not done yet, waits for the input, then for run to finish, then for the next future; an
    // exception from either future reaches the caller before the delegate is read.
    if (delegate.isDone()) {
      return delegate.get();
    }

    final ListenableFuture<? extends I> localInputFuture = inputFuture;
    if (localInputFuture != null) {
      localInputFuture.get();
    }

    doneLatch.await();

    final ListenableFuture<? extends O> localNextFuture = nextFuture;
    if (localNextFuture != null) {
      localNextFuture.get();
    }

    return delegate.get();
  }

  @Override
  public final O get(long timeout, @NonNull TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    if (delegate.isDone()) {
      return delegate.get(timeout, unit);
    }

    // Works in nanoseconds so elapsed time can be subtracted, e.g. 2 s becomes 2,000,000,000 ns,
    // and if the input takes 0.5 s then 1,500,000,000 ns remain for doneLatch.
    if (unit != TimeUnit.NANOSECONDS) {
      timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
      unit = TimeUnit.NANOSECONDS;
    }

    final ListenableFuture<?> localInputFuture = inputFuture;
    if (localInputFuture != null) {
      // Record starting timestamp to deduct the elapsed nanoseconds.
      final long start = System.nanoTime();
      localInputFuture.get(timeout, unit);
      final long end = System.nanoTime();
      // Math.max keeps a clock that seems to run backwards from adding time to the budget.
      timeout -= Math.max(0, end - start);
    }

    final long start = System.nanoTime();
    if (!doneLatch.await(timeout, unit)) {
      throw new TimeoutException();
    }

    timeout -= Math.max(0, System.nanoTime() - start);

    final ListenableFuture<?> localNextFuture = nextFuture;
    if (localNextFuture != null) {
      localNextFuture.get(timeout, unit);
    }

    // Whatever budget remains is passed to each later wait, so the total wait stays close to the
    // requested timeout.
    return delegate.get(timeout, unit);
  }
}
