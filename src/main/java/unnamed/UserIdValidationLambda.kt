/*
 * Logs an "userId is empty." invalid-arguments error, then passes it to the handler with a null
 * result.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException

val USER_ID_VALIDATION: (SendbirdCompletionHandler) -> Unit = { handler ->
    val exception = SendbirdInvalidArgumentsException("userId is empty.")
    SdkLogger.log(exception.message)
    handler.onResult(null, exception)
}
