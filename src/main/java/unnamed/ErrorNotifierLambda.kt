/*
 * Passes the captured channel and Sendbird exception to a completion handler supplied later.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ErrorNotifierLambda(val channel: CurrentUser, val exception: SendbirdException) : LambdaBase(1), Function1<SendbirdCompletionHandler, Unit> {
    override fun invoke(handler: SendbirdCompletionHandler) {
        handler.onResult(channel, exception)
    }
}
