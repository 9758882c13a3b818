package unnamed

import com.sendbird.android.exception.SendbirdException

/**
 * A callback that receives messages with their ids, or the error of the request.
 */
fun interface SendResultCallback {
    /**
     * As a fun interface, it can be implemented directly with a Kotlin lambda.
     */
    fun onComplete(
        messages: List<BaseMessage3>,
        ids: List<Long>,
        hasNext: Boolean,
        token: String,
        e: SendbirdException?
    )
}
