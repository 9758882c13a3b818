/*
 * Executor that runs each command by posting it to a single Android Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor2 implements Executor {

    public final Handler handler;

    public HandlerExecutor2(Handler handler) {
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        // A null command throws here, before anything is posted.
        Objects.requireNonNull(command);
        Handler handler = this.handler;
        // Handler.post returns false when its looper is exiting, and that case is reported as a
        // RejectedExecutionException naming the handler.
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
