/*
 * Executor that runs each task at once on the calling thread. One shared INSTANCE is built in the
 * static initializer.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor
{
    public static final DirectExecutor2 INSTANCE;

    @Override
    public final void execute(final Runnable runnable) {
        // Exceptions from the task reach the caller of execute directly.
        runnable.run();
    }

    static {
        INSTANCE = new DirectExecutor2();
    }
}
