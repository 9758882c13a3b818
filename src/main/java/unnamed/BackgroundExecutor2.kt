/*
 * Holds one process-wide cached thread pool, built on first read of cachedExecutorService; the
 * default lazy mode is synchronized, so concurrent first reads get the same pool.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object BackgroundExecutor2 {

    private val TAG: String = BackgroundExecutor2::class.java.toString()

    private val CachedThreadPoolFactory =
        {
            Executors.newCachedThreadPool()
        }

    val cachedExecutorService: ExecutorService by lazy(CachedThreadPoolFactory)

    private val initialized: AtomicBoolean = AtomicBoolean(false)

}
