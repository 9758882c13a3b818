/*
 * Runs each task on the main thread by posting it to the owning provider's main-looper Handler;
 * execute returns without waiting for the task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final MainDispatcherProvider provider;

    public MainThreadExecutor(MainDispatcherProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void execute(Runnable runnable) {
        provider.mainHandler.post(runnable);
    }
}
