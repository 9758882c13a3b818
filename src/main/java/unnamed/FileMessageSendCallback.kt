/*
 * Routes the result of a file-message send to one of two callbacks. A Left token counts as success
 * and calls onSuccess with the channel, the sent message and the fallback flag. A ResultFailure
 * calls onFailure with the original message and the error. In both paths an extra value comes from
 * resultMapper's left side when message is a t27, from its right side when it is a jtc, and is
 * null otherwise.
 */
package unnamed

import kotlin.jvm.functions.Function4
import com.sendbird.android.exception.SendbirdException

open class FileMessageSendCallback<T : v31>(
    val channel: v11,
    val message: T,
    val resultMapper: AuthToken<Listener2, MultiFileListener>,
    val onSuccess: Function4<v11, BaseMessage3, Boolean, Any?, Unit>,
    val onFailure: Function4<v11, BaseMessage3, SendbirdException, Any?, Unit>
) {
    fun handleSendResult(sendResult: AuthToken<out v31, out SendbirdException>, fromFallbackApi: Boolean) {
        AppLogger2.d("onFileMessageSent(result: $sendResult, fromFallbackApi: $fromFallbackApi)")

        val token = sendResult
        val isSuccess = token is AuthToken.Left
        var result: Any? = null

        val sent = message
        val target = channel
        val mapper = resultMapper
        val isSuccessCaught = isSuccess

        if (isSuccessCaught) {
            val sentMessage = (token as AuthToken.Left).value
            val fallback = fromFallbackApi
            if (sent is t27) {
                result = mapper.leftValue()
            } else if (sent is jtc) {
                result = mapper.rightValue()
            }
            onSuccess.invoke(target, sentMessage, fallback, result)
        } else {
            // A token that is neither Left nor ResultFailure triggers no callback at all.
            if (token is AuthToken.ResultFailure) {
                val error = token.value
                if (sent is t27) {
                    result = mapper.leftValue()
                } else if (sent is jtc) {
                    result = mapper.rightValue()
                }
                onFailure.invoke(target, sent, error, result)
            }
        }
    }
}
