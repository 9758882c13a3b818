/*
 * Delivers the captured Throwable to a Sendbird callback's onError, wrapped in a SendbirdException
 * with the fixed code 800700.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class SendbirdErrorReporter(val error: Throwable) : (SendbirdCallback) -> Unit {

    override fun invoke(t: SendbirdCallback) {
        t.onError(SendbirdException(800700, error))
    }
}
