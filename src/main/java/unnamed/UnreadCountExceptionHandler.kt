/*
 * Logs uncaught exceptions from coroutines whose context holds this handler, registered under a
 * key chosen by the caller. It uses a fixed unread-count message and never rethrows.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UnreadCountExceptionHandler(key: CoroutineContext.Key<*>)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(
            "Failed to get unread message count - Uncaught exception", exception)
    }
}
