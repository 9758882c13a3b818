package unnamed

import com.sendbird.android.exception.SendbirdException

/**
 * Generic error handler.
 */
interface ErrorHandler {
    /**
     * Called when an error occurs
     * @param context       The UIKit configuration
     * @param e             The sendbird exception
     */
    fun onError(context: UIKitConfiguration, e: SendbirdException)
}
