package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Posts each task to the handler, so it runs later on that handler's thread.
 */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
