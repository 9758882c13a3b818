/*
 * Callback receiving loaded group channels or a SendbirdException, both nullable.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

interface ChannelListResultHandler {
    fun onChannelsLoaded(
        groupChannels: List<y6c?>?,
        e: SendbirdException?
    )
}
