/*
 * Executor that runs each task by posting it to an Android Handler's queue.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Handler.post returns false when its looper is quitting; that refusal becomes a
        // RejectedExecutionException instead of a silently dropped task.
        if (this.handler.post(runnable)) {
            return;
        }
        throw new RejectedExecutionException(this.handler + " is shutting down");
    }
}
