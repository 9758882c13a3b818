/*
 * Contract for starting work named by a string, given priority, JSON data, timeout and two flags.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

interface WorkEnqueuer {
    fun beginEnqueueingWork(
        context: Context,
        runnable: String,
        priority: Int,
        data: JSONObject,
        timeoutMs: Long,
        debugMode: Boolean,
        tvEngine: Boolean
    ): Boolean
}
