/*
 * Holds one set of channel sync results and passes all five values unchanged to whichever
 * SendResultCallback it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ChannelSyncCallback2(val messages: List<BaseMessage>, val messageIds: List<Long>, val isRefresh: Boolean, val channelUrl: String, val error: SendbirdException?) : Function1<SendResultCallback, Unit> {
    override fun invoke(callback: SendResultCallback) {
        callback.onComplete(this.messages, this.messageIds, this.isRefresh, this.channelUrl, this.error)
    }
}
