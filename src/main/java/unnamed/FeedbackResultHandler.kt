/*
 * Kind 0 sends the stored string to a FeedbackHandler as a submitFeedback argument error. Any
 * other kind sends the stored ChannelEvent to a ChannelEventHandler, and a wrong target or value
 * type throws ClassCastException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException

internal class FeedbackResultHandler(
    private val value: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        when (kind) {
            0 -> (target as FeedbackHandler).onError(
                SendbirdInvalidArgumentsException("submitFeedback. " + (value as String))
            )
            else -> (target as ChannelEventHandler).onEvent(value as ChannelEvent)
        }
    }
}
