/*
 * Sends one request through the queue when called. It then reports to the handler through
 * runCallback, passing the SendbirdException on failure or null on success.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.Callable

class SendbirdConnectTask(
    private val requestQueue: RequestQueue,
    private val request: ApiRequest,
    private val requestKey: String,
    private val handler: CompletionHandler,
) : Callable<Unit> {

    override fun call() {
        try {
            requestQueue.send(request, false, requestKey, false) as JsonResponse
        } catch (e: SendbirdException) {
            runCallback(ResultNotifier(e), handler)
            // Returning here keeps the handler from being notified twice.
            return
        }
        runCallback(ResultNotifier(null), handler)
    }
}
