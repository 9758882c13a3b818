/*
 * Captures a group channel and a Sendbird exception, then hands both to whichever
 * ChannelResultHandler the callback receives.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SendbirdErrorAction2(val channel: GroupChannel, val exception: SendbirdException) : Lambda<Unit>(1), (ChannelResultHandler) -> Unit{
    override fun invoke(handler: ChannelResultHandler) {
        handler.onResult(channel, exception)
    }
}
