/*
 * Lets a ConnectResultHandler act as a two-argument callback, passing the message and the
 * exception through unchanged.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ErrorCallbackAdapter(val onError: ConnectResultHandler) : Function2<BaseMessage?, SendbirdException?, Unit> {
    override fun invoke(userMessage: BaseMessage?, sendbirdException: SendbirdException?) {
        onError(userMessage, sendbirdException)
    }
}
