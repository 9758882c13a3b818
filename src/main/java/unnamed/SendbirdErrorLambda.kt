/*
 * Function object whose behavior is chosen by kind. Kind 0 returns its argument unchanged. Kind 1
 * reports an empty-channel-URL argument error to a MessageResultCallback. Any other kind reports
 * an unfinished-initialization error to a SendbirdCompletionHandler. The companion holds one
 * instance for each of these cases.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import kotlin.Unit

private class SendbirdErrorLambda(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(callback: Any?): Any? =
            when (kind) {
                0 -> callback
                // The argument must be a MessageResultCallback, or the cast throws
                // ClassCastException; the callback gets a null result together with the error.
                1 -> {
                    (callback as MessageResultCallback).onResult(
                            null,
                            SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                    )
                    // Both error branches return Unit rather than the callback.
                    Unit
                }
                else -> {
                    (callback as SendbirdCompletionHandler).onResult(
                            null,
                            SendbirdException(
                                    "SendbirdChat initialize is not finished yet..(SendbirdChat.init() called=${SendbirdChatImpl.getInitialized()}, db setup complete (if use local caching)=${SendbirdChatImpl.getDatabaseSetupFinished()}.)",
                                    800100
                            )
                    )
                    Unit
                }
            }

    companion object {
        val IDENTITY = SendbirdErrorLambda(0)
        val INVALID_CHANNEL = SendbirdErrorLambda(1)
        val UNINITIALIZED = SendbirdErrorLambda(2)
    }
}
