/*
 * Callback receiving a channel list together with an optional SendbirdException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

interface ChannelsLoadCallback {
    fun onChannelsLoaded(channels: ArrayList<*>, e: SendbirdException?)
}
