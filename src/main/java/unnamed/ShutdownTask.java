/*
 * Restarts shutdown for an owner. It clears the owner's shuttingDown flag, then asks the owner's
 * executor to shut down. A ResultGateRunnable is attached to the signal that shutdown returns and
 * receives afterShutdown, that signal and completionSignal.
 */
package unnamed;

public final class ShutdownTask implements Runnable {

   public final ExecutorLifecycle.ShutdownOwner shutdownOwner;
   public final CompletionSignal afterShutdown;
   public final CompletionSignal completionSignal;


   public ShutdownTask(ExecutorLifecycle.ShutdownOwner shutdownOwner, CompletionSignal afterShutdown,
           CompletionSignal completionSignal) {
      this.shutdownOwner = shutdownOwner;
      this.afterShutdown = afterShutdown;
      this.completionSignal = completionSignal;
   }

   @Override
   public final void run() {
      shutdownOwner.shuttingDown = false;
      final CompletionSignal executorSignal =
              shutdownOwner.executor.shutdown();
      executorSignal.addListener(
              new ResultGateRunnable(afterShutdown, executorSignal,
                                      completionSignal));
   }
}
