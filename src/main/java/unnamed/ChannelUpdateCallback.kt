/*
 * Forwards a captured channel failure (URL, ticker flag, exception and elapsed time) to any
 * listener passed to invoke, as onChannelFailure.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ChannelUpdateCallback(
    private val channelUrl: String?,
    private val tickerMode: Boolean,
    private val exception: SendbirdException?,
    private val elapsedTime: Int
) : (ChatCallbackListener) -> Unit {

    override fun invoke(callbackListener: ChatCallbackListener) {
        callbackListener.onChannelFailure(channelUrl, tickerMode, exception, elapsedTime)
    }
}
