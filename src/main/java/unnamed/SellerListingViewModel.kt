/*
 * View model that holds a phone log-in form's state as LiveData: the input fields, per-field error
 * texts, submit and navigation events, and a button state that a guard flag can hold at loading.
 * Its Factory builds it from an auth session manager and refuses any other requested class.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralverex.popchillapp.data.models.entry.DepartureType

class SellerListingViewModel(
    val handle: AuthRepository
): ErrorHandlerViewModel() {

    /** The log-in form: country number, phone number and password, bound two-way to the fields. */
    val countryCode = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    /** Set when the user asks to log in with Facebook. */
    val requestFacebookLoginEvent = MutableLiveData<Unit>()

    val phoneError = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
    val countryError = MutableLiveData<String>()
    /**
     * Starts as false rather than null, so observers see a defined value at once.
     */
    val isSubmitting = MutableLiveData(false)
    val navigationEvent = MutableLiveData<String>()
    val toastEvent = MutableLiveData<String>()

    val combinedErrors = combineList(listOf(phoneError, passwordError))

    val _buttonState = MutableLiveData(ButtonState.DISABLED)

    val departureType = MutableLiveData<DepartureType>()

    val pendingGuard = ResettableFlag()

    // While the guard is set, only the loading state gets through.
    fun updateButtonState(state: ButtonState) {
        if (pendingGuard.flag.get() && state != ButtonState.LOADING) {
            return
        }
        _buttonState.value = state
    }

    class Factory(repository: AuthSessionManager) : ViewModelProvider.Factory {
        val repository: AuthRepository = repository

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom lets a request for this class or for any of its supertypes, such as
            // ViewModel itself, receive this view model.
            if (modelClass.isAssignableFrom(SellerListingViewModel::class.java)) {
                return SellerListingViewModel(repository) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }

    /**
     * Holds one log-in attempt; phone and password may be null, while the country code may not.
     */
    data class LoginInput(
        val phoneNo: String?,
        val password: String?,
        val countryCode: String
    )
}
