/*
 * Reports a channel failure with the affected message and the error, both nullable.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

interface ChannelErrorCallback {
    fun onError(userMessage: UserMessageImpl?, e: SendbirdException?)
}
