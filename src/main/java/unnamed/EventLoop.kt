/*
 * Dispatcher base that runs queued unconfined tasks one per processNextEvent call and keeps a
 * packed use counter to decide when to shut down. Calls to incrementUseCount and decrementUseCount
 * should be paired with the same flag so the counter returns to zero.
 */
package unnamed

 abstract class EventLoop : CoroutineDispatcherCompat() {


    private var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    private var shared = false

    private  var  useCount: Long = 0L

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcherCompat {
        requireParallelism(parallelism)
        return this
    }

    /**
     * Processes next event in this event loop.
     */
    open fun processNextEvent(): Long {
        // 0 signals that a task ran and more may be ready; Long.MAX_VALUE signals there was
        // nothing to run.
        return if (processUnconfinedEvent()) 0 else Long.MAX_VALUE
    }

    // Unconfined uses are counted in the upper 32 bits, shared ones in the lower bits.
    fun decrementUseCount(unconfined: Boolean) {
        // Example: one unconfined use and one shared use give 2^32 + 1, and releasing both brings
        // the counter back to 0.
        useCount -= if (unconfined) 1L shl 32 else 1L
        if (useCount > 0L) return
        // Shutdown happens only after at least one non-unconfined use has been counted.
        if (shared) {
            shutdown()
        }
    }

    fun enqueueUnconfined(unconfined: DispatchedTask<*>) {
        val q =
            unconfinedQueue ?: ArrayQueue<DispatchedTask<*>>().also { unconfinedQueue = it }
        q.addLast(unconfined)
    }

    fun  incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
        if (unconfined) return
        shared = true
    }


    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val task = (if (queue.isEmpty()) null else queue.removeFirst()) ?: return false
        task.run()
        return true
    }


    open fun shutdown() {
    }

    companion object {
        const val DEFAULT_LEVEL: Int = 0
    }
}
