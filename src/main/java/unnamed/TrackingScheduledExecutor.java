/*
 * Wraps a single-thread scheduled executor and records the futures from execute, submit, the
 * schedule methods and invokeAll, so cancelAll can cancel them together. Recording happens under
 * this object's lock, while invokeAny and the lifecycle methods only delegate. close shuts the
 * delegate down and blocks until it terminates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TrackingScheduledExecutor implements ScheduledExecutorService, AutoCloseable {
   /**
    * Guarded by this object's monitor. Only cancelAll removes entries, so until then the list
    * grows with each tracked task.
    */
   public final ArrayList futures = new ArrayList<>();
   /**
    * A single worker thread, so tasks run one at a time.
    */
   public final ScheduledExecutorService delegate = Executors.newSingleThreadScheduledExecutor();

   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }

   public final synchronized void track(Future future) {
      this.futures.add(future);
   }

   @Override
   public final void close() {
      if ((ScheduledExecutorService)this != ForkJoinPool.commonPool()) {
         boolean terminated = this.isTerminated();
         if (!terminated) {
            this.shutdown();
            boolean interrupted = false;

            // Waits in one-day slices until the delegate terminates; the first interrupt triggers
            // shutdownNow, and later interrupts only repeat the wait.
            while (!terminated) {
               try {
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            if (interrupted) {
               // Restores the interrupt status that the loop swallowed, so the caller still sees
               // it.
               Thread.currentThread().interrupt();
            }
         }
      }

   }

   public final synchronized void trackScheduled(ScheduledFuture future) {
      this.futures.add(future);
   }

   @Override
   public final void execute(Runnable command) {
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Scheduled with zero delay rather than run directly, so the command gets a future that can
      // be tracked and cancelled.
      this.track(this.delegate.schedule(command, 0L, unit));
   }

   @Override
   public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
      // invokeAll blocks until every task is done or timed out, so these futures are already
      // finished when recorded and cancelAll has no effect on them.
      List results = this.delegate.invokeAll(tasks);
      synchronized (this) {
         // The lock is taken only after the blocking call returns, so other threads can track or
         // cancel in the meantime.
         this.futures.addAll(results);
      }

      return results;
   }

   @Override
   public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws ExecutionException, InterruptedException {
      // Only a result comes back, with no future, so nothing is tracked.
      return this.delegate.invokeAny(tasks);
   }

   @Override
   public final boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   @Override
   public final boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   public final synchronized void cancelAll() {
      // cancel(true) also interrupts tasks already running; finished tasks are unaffected.
      for (Future future : (ArrayList<Future>)this.futures) {
         future.cancel(true);
      }

      // Futures tracked after this point are not cancelled by this call.
      this.futures.clear();
   }

   @Override
   public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
      ScheduledFuture future = this.delegate.schedule(command, delay, unit);
      this.trackScheduled(future);
      return future;
   }

   @Override
   public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      ScheduledFuture future = this.delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
      this.trackScheduled(future);
      return future;
   }

   @Override
   public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      ScheduledFuture future = this.delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
      this.trackScheduled(future);
      return future;
   }

   @Override
   public final void shutdown() {
      // Tracked futures stay in the list after shutdown; only cancelAll clears it.
      this.delegate.shutdown();
   }

   @Override
   public final List<Runnable> shutdownNow() {
      return this.delegate.shutdownNow();
   }

   @Override
   public final <T> Future<T> submit(Callable<T> task) {
      Future future = this.delegate.submit(task);
      this.track(future);
      return future;
   }

   @Override
   public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
      return this.delegate.invokeAny(tasks, timeout, unit);
   }

   @Override
   public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      ScheduledFuture future = this.delegate.schedule(callable, delay, unit);
      this.trackScheduled(future);
      return future;
   }

   @Override
   public final <T> Future<T> submit(Runnable task, T result) {
      Future future = this.delegate.submit(task, result);
      this.track(future);
      return future;
   }

   @Override
   public final Future<?> submit(Runnable task) {
      Future future = this.delegate.submit(task);
      this.track(future);
      return future;
   }

   @Override
   public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
      List results = this.delegate.invokeAll(tasks, timeout, unit);
      synchronized (this) {
         this.futures.addAll(results);
      }

      return results;
   }
}
