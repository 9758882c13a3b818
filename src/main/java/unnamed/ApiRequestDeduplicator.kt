/*
 * Wraps an ApiClient so that sends sharing the same request title within a time window reuse one
 * call instead of each reaching the delegate. For each send, the window comes from the provider,
 * and the title is looked up under a lock in a map of ongoing requests. Expired entries are
 * dropped, and the caller either joins the existing entry or registers a new FutureTask. The
 * caller then runs the task and waits on it, so everyone holding one entry gets the same response
 * or exception. cancelAllRequests2 empties the map before passing cancellation on to the delegate.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.FutureTask
import kotlin.math.max

internal class ApiRequestDeduplicator(
    private val delegate: ApiClient,
    private val dedupIntervalProvider: () -> Long?
) : ApiClient by delegate {

    private val ongoingRequests = ConcurrentHashMap<String, OngoingRequest>()

    /**
     * A null or non-positive provider value gives 0, which turns deduplication off; positive
     * values are raised to at least 50 ms, so 20 becomes 50 and 200 stays 200.
     */
    val dedupInterval: Long
        get() = dedupIntervalProvider()?.takeIf { it > 0 }?.let {
            max(it, 50L)
        } ?: 0L

    @Throws(SendbirdException::class)
    override fun sendDeduplicated(request: ExternalLinkConfig, key: String?): q1a {
        SdkLogger.logDebug("send(request: ${request::class.java.simpleName}, key: ${request.title}, interval: $dedupInterval, skipApiDedup: ${request.isTracked()})")

        // The window is read once here and again below, so a provider whose value changes between
        // reads can give different intervals within one call.
        if (dedupInterval == 0L) return delegate.sendDeduplicated(request, key)

        // A request without a title has no dedup key and always goes straight to the delegate.
        val candidateKey = request.title ?: return delegate.sendDeduplicated(request, key)
        SdkLogger.logDebugWithArgs("dedup key: $candidateKey")

        val ongoing = synchronized(ongoingRequests) {
            ongoingRequests[candidateKey]?.let {
                // An entry older than the window is removed so the code below creates a fresh task
                // for this title.
                if (System.currentTimeMillis() - it.timestamp > dedupInterval) {
                    SdkLogger.logDebug("send(request: ${request::class.java.simpleName} removed expired request")
                    ongoingRequests.remove(candidateKey)
                }
            }

            val existing = ongoingRequests[candidateKey]
            // A tracked request always gets a new task, which replaces any live entry under the
            // same title; callers already holding the old entry keep waiting on it.
            if (existing != null && !request.isTracked()) {
                SdkLogger.logDebug("send(request: ${request::class.java.simpleName}) has cached request")
                existing
            } else {
                SdkLogger.logDebug("send(request: ${request::class.java.simpleName}) creates new ongoing request")
                val task = FutureTask(DedupRequestCallable(request, key))
                OngoingRequest(System.currentTimeMillis(), task).also {
                    ongoingRequests[candidateKey] = it
                }
            }
        }
        
        return try {
            // FutureTask.run executes the callable only once, so for later callers it returns at
            // once and get blocks until the first run finishes. Entries are not removed when done,
            // so within the window a finished result is handed out again.
            ongoing.task.run()
            ongoing.task.get()
        } catch (e: Exception) {
            // get wraps the callable's failure in an ExecutionException, so its cause is unwrapped
            // when it is a SendbirdException and any other exception is wrapped in one.
            throw (e.cause as? SendbirdException) ?: SendbirdException(cause = e)
        }
    }

    override fun cancelAllRequests2() {
        SdkLogger.logDebug(">> ApiRequestDeduplicator::cancelAllRequests()")
        synchronized(ongoingRequests) {
            // Clearing only forgets entries; tasks already running continue and their current
            // waiters still receive results.
            ongoingRequests.clear()
        }
        delegate.cancelAllRequests2()
    }

    private inner class DedupRequestCallable(
        private val request: ExternalLinkConfig,
        private val key: String?
    ) : Callable<q1a> {
        /**
         * Calls the delegate directly, so the actual request never passes through the dedup logic
         * again.
         */
        override fun call(): q1a {
            return delegate.sendDeduplicated(request, key)
        }
    }
}
