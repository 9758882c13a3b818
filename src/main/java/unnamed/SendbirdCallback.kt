/*
 * Reports one of three outcomes: success, cancellation, or failure with a SendbirdException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

interface SendbirdCallback {
    fun onSuccess()
    fun onCancelled()
    fun onFailure(error: SendbirdException)
}
