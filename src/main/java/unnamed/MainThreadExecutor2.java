/*
 * Enum singleton Executor that posts each runnable to the handler of
 * MainThreadHandler.getInstance().
 */
package unnamed;

import java.util.concurrent.Executor;

public enum MainThreadExecutor2 implements Executor {
   INSTANCE;

   @Override
   public final void execute(Runnable runnable) {
      MainThreadHandler.getInstance().handler.post(runnable);
   }
}
