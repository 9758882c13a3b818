/*
 * Function that ignores its SendbirdCallback argument and reports a SendbirdException about
 * cancelled initialization to the stored InitCallback's onError.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class InitCanceledHandler(private val callback: InitCallback) : LambdaBase(1), (SendbirdCallback) -> Unit {

        override fun invoke(handler: SendbirdCallback) {
            val sendbirdException = SendbirdException("SendbirdChatMain initialize canceled (initialized with different params).", 800103)
            callback.onError(sendbirdException)
    }
}
