/*
 * Gives each thread its own ThreadEventLoop, creating and caching a ThreadWrapper on first
 * request.
 */
package unnamed

object ThreadLocalStore {
    @JvmField
    val currentStore = ThreadLocal<ThreadEventLoop>()

    @JvmStatic
    fun getOrCreateCurrent(): ThreadEventLoop {
        return currentStore.get() ?: ThreadWrapper(Thread.currentThread()).apply {
            currentStore.set(this)
        };
    }
}
