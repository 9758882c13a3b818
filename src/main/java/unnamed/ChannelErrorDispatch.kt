/*
 * Holds a user message and its Sendbird error, and hands both to whichever error callback it is
 * invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ChannelErrorDispatch(
    val sendHandler: UserMessageImpl,
    val error: SendbirdException,
) : Function1<ChannelErrorCallback, Unit> {

    override fun invoke(callback: ChannelErrorCallback) {
        callback.onError(sendHandler, error)
    }

}
