/*
 * Holds one shared set of executors in `instance`: a background `ExecutorService`, a single-thread
 * scheduler and a `BoundedDirectExecutor`. The background pool is chosen once, at construction,
 * from the `java.runtime.name` system property. `BoundedDirectExecutor` runs work on the calling
 * thread and counts nesting per thread. Past 15 levels it hands the runnable to
 * `instance.executor`.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Shared executors: a background pool, a single-thread scheduler and a direct executor
 * that hands work to the background pool once nesting gets too deep.
 */
class AppExecutors2 {
    companion object {
        val instance = AppExecutors2()
    }

    val executor: ExecutorService =
        if (System.getProperty("java.runtime.name")?.lowercase(Locale.US)?.contains("android") != true) {
            Executors.newCachedThreadPool()
        } else {
            // The queue is unbounded, so once `corePoolSize` threads are busy, new tasks wait in
            // the queue rather than starting threads up to `maxPoolSize`.
            ThreadPoolExecutor(
                ExecutorPoolSizes.corePoolSize,
                ExecutorPoolSizes.maxPoolSize, 1L,
                TimeUnit.SECONDS,
                LinkedBlockingQueue()
            ).apply {
                // With the 1-second keep-alive, even core threads exit when idle, so an idle pool
                // holds no threads.
                allowCoreThreadTimeOut(true)
            }
        }

    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val directExecutor: BoundedDirectExecutor

    class ExecutorMarker

    init {
        this.directExecutor = BoundedDirectExecutor()
    }

    class BoundedDirectExecutor : Executor {
        /**
         * Counts nested `execute` calls on the current thread; no entry means 0.
         */
        val depth = ThreadLocal<Int>()
        override fun execute(runnable: Runnable) {
            val currentLevel: Int = this.depth.get() ?: 0
            val newLevel: Int = currentLevel + 1
            this.depth.set(newLevel)
            try {
                // For example, a runnable that calls `execute` from inside `run` reaches level 2.
                // The 16th nested call is sent to the pool, where its own count starts again from
                // 0.
                if (newLevel <= 15) {
                    runnable.run()
                } else {
                    instance.executor.execute(runnable)
                }
            } finally {
                // Runs even when the runnable throws, so the count stays balanced.
                this.decrementDepth()
            }
        }

        fun decrementDepth() {
            val currentLevel: Int = this.depth.get() ?: 0
            val newLevel: Int = currentLevel - 1
            // Removing the entry at 0 leaves no thread-local value on threads that are outside any
            // call.
            if (newLevel == 0) {
                this.depth.remove()
            } else {
                this.depth.set(newLevel)
            }
        }
    }
}
