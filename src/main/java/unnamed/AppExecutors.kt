/*
 * Holds a lazily created cached thread pool and the thread mode used as the main dispatcher.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppExecutors {
    val lazyExecutor: Lazy<ExecutorService> =
        lazy { Executors.newCachedThreadPool(NamedThreadFactory5("o-toe")) }

    public val mainDispatcher: ThreadMode = ThreadMode.UI_THREAD
}
