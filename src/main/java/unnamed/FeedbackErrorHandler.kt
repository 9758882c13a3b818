/*
 * Callback that reports a SendbirdInvalidArgumentsException to the given SendbirdErrorCallback,
 * saying updateFeedback received a null feedback; the companion holds one shared instance.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException

class FeedbackErrorHandler(i: Int) : LambdaBase(i), Function1<SendbirdErrorCallback, Unit> {

    override fun invoke(callback: SendbirdErrorCallback) {
        callback.onError(SendbirdInvalidArgumentsException("updateFeedback. feedback is null."))
    }

    companion object {
        val instance = FeedbackErrorHandler(1)
    }
}
