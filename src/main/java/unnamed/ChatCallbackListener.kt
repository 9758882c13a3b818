package unnamed

import com.sendbird.android.exception.SendbirdException

/**
 * Callbacks for channel operations. Failure variants carry the SendbirdException.
 */
interface ChatCallbackListener {
    fun onStringResult(channelUrl: String, channelName: String)
    fun onMessageResult(channelUrl: String, channelName: DnsAttemptState)
    fun onChannelFailure(channelUrl: String, channelName: Boolean, exception: SendbirdException, CustomKey: Int)
    fun onChannelComplete(channelUrl: String, channelName: Boolean, result: DnsAttemptState,exception: SendbirdException)
}
