/*
 * Answers a message callback with a null result and a SendbirdException reporting that a query is
 * already in progress.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

object QueryInProgressFailure : (MessageResultCallback) -> Unit {
    override fun invoke(messageResultCallback: MessageResultCallback) { messageResultCallback.onResult(null, SendbirdException("Query in progress.", 800170)) }
}
