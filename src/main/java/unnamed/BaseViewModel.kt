package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The view model base of the app's screens.
 */
open class BaseViewModel : ViewModel(), ResultHandler {

    /** Set to true when the server no longer accepts the signed-in session. */
    val sessionExpired = MutableLiveData<Boolean>()

    /** Passes an error to [onResult]. */
    fun handleError(errorType: ErrorType, message: String? = null) = onResult(errorType, message)

    /** Passes an error to [onResult]. */
    fun showError(errorType: ErrorType, message: String? = null) = onResult(errorType, message)
}
