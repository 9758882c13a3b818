/*
 * Reports to a channel list handler that a query is already running, as a null result with error
 * code 800170.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

internal object QueryInProgressCallback : (ChannelListResultHandler) -> Unit {
    override fun invoke(handler: ChannelListResultHandler) {
        handler.onChannelsLoaded(null, SendbirdException("Query in progress.", 800170))
    }
}
