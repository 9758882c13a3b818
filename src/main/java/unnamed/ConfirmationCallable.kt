/*
 * On call, loads a channel by URL through the channel manager and posts the result to the holder.
 * The result carries either the loaded channel or the SendbirdException that was caught.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.Callable

class ConfirmationCallable(
    val client: ChannelManager,
    val channel: FeedType,
    val channelUrl: String,
    val resultHolder: ResultHolder
) : Callable<Unit> {
    override fun call() {
        val loaded = try {
            client.getChannel(channel, false, channelUrl, true)
        } catch (sendbirdException: SendbirdException) {
            postResult(ChannelResult(null, sendbirdException), resultHolder)
            // Returning here skips the success post, so one call posts one result.
            return
        }
        postResult(ChannelResult(loaded as ChannelInfo, null), resultHolder)
    }
}
