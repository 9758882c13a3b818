/*
 * Packages a channel URL, retry flag, attempt state and exception, so that a later call forwards
 * them all to whichever ChannelCompletionHandler it receives.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ChannelErrorAction(
    private val channelUrl: String,
    private val shouldRetry: Boolean,
    private val listener: DnsAttemptState,
    private val exception: SendbirdException
) : (ChannelCompletionHandler) -> Unit {
    override fun invoke(handler: ChannelCompletionHandler) {
        handler.onChannelComplete(channelUrl, shouldRetry, listener, exception)
    }
}
