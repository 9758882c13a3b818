/*
 * Runnable that cancels the held ListenableFuture with interruption allowed, so a task already
 * running may be interrupted.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCanceller implements Runnable {
  public final ListenableFuture future;

  public FutureCanceller(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final void run() {
    future.cancel(true);
  }
}
