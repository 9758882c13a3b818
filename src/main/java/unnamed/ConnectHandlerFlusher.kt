/*
 * Hands the given user and error to every queued connect handler through the connection context's
 * runDeferred, then empties the list.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

internal fun MutableList<ConnectHandler>.flush(
    context: ConnectionContext,
    user: User?,
    e: SendbirdException?,
) {
    logDebugWithArgs("MutableList<ConnectHandler>.flush(user: $user, e: $e) size : $size")
    // Snapshot the handlers before the list is cleared.
    val handlers = this.toList()
    context.runDeferred {
        handlers.forEach { handler -> handler.invoke(user, e) }
    }
    // A handler added after this call waits for the next flush; a second flush right away invokes
    // nothing.
    clear()
}
