package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The view model base of the app's screens.
 */
open class BaseViewModel : ViewModel() {

    /** Set to true when the server no longer accepts the signed-in session. */
    val sessionExpired = MutableLiveData<Boolean>()
}
