package unnamed

import java.util.concurrent.Executor

/**
 * An [Executor] that runs each task immediately on the calling thread.
 */
public object DirectExecutor : Executor {
    override fun execute(runnable: Runnable) {
        // Runs synchronously, so exceptions thrown by the task reach the caller of execute.
        runnable.run()
    }
}
