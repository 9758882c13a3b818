/*
 * Function object that holds one query result (messages, ids, hasMore, channel URL, optional
 * SendbirdException) and passes all of it to SendResultCallback.onComplete.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ChannelQueryResultHandler(val messages: List<BaseMessage3>, val ids: List<Long>, val hasMore: Boolean, val channelUrl: String, val error: SendbirdException?) : cda(1), (SendResultCallback) -> Unit {
    override fun invoke(callback: SendResultCallback) {
        callback.onComplete(messages, ids, hasMore, channelUrl, error)
    }
}
