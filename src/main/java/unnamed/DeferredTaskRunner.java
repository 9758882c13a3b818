/*
 * Runnable whose action depends on a type code: 0 posts a DispatchRunnable carrying a
 * NotificationViewedHandler for the target view model to the handler from
 * MainLooperHandler.lazyHandler, and any other code calls onEvent on the target.
 */
package unnamed;

import android.os.Handler;

public final class DeferredTaskRunner implements Runnable {
   public final int type;
   public final Object target;

   public DeferredTaskRunner(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      Object target = this.target;
      // Each case casts target, so a target of the wrong class throws ClassCastException.
      switch(type) {
         case 0:
            NotificationViewModel viewModel = (NotificationViewModel)target;
            NotificationViewedHandler viewedHandler = new NotificationViewedHandler(viewModel);
            ((Handler)MainLooperHandler.lazyHandler.getValue()).post(new DispatchRunnable(1, viewedHandler, viewModel));
            return;
         default:
            ((Closeable2.Listener)target).onEvent();
      }
   }
}
