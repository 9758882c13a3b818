/*
 * Looks for a connection by looping over plans from the call until one completes, the call's task
 * is cancelled, or no further attempt remains.
 */
package unnamed

import java.io.IOException

class RetryingCallExecutor(
    val call: RetryCall
) : CallExecutor {

    override fun find(): PoolConnection? {
        var failure: IOException? = null
        while (!call.task.isCanceled()) {
            try {
                val outcome = call.plan()
                if (!outcome.isReady()) {
                    // A plan that is not ready connects first. If that gives neither a follow-up
                    // plan nor a failure, connectFinal runs as a second stage.
                    var result = outcome.connect()
                    if (result.next == null && result.failure == null) {
                        result = outcome.connectFinal()
                    }
                    val next = result.next
                    val error = result.failure
                    if (error != null) {
                        throw error
                    }
                    if (next != null) {
                        // A follow-up plan goes to the front of pending, and the loop starts over.
                        call.pending.addFirst(next)
                        continue
                    }
                }
                return outcome.complete()
            } catch (e: IOException) {
                // The first IOException is kept and later ones are attached as suppressed, so the
                // thrown exception carries every failed attempt.
                if (failure == null) {
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
                // When hasNext(null) is false, the collected failure is thrown and the search
                // ends.
                if (!call.hasNext(null)) {
                    throw failure
                }
            }
        }

        // Reached only once the task is cancelled. null is returned if fail comes back.
        StreamUtil.fail("Canceled")
        return null
    }

    override fun planner(): CallPlanner {
        return call
    }
}
