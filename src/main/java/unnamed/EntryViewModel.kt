package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Event
import com.ralverex.popchillapp.data.models.app.AppUpdateStrategy
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import kotlinx.coroutines.launch

class EntryViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: AppConfigRepository
) : ViewModel() {
    /**
     * Backed by SavedStateHandle under "KEY_PHONE_NO", so the number survives process recreation.
     */
    val phoneNumberFlow = savedStateHandle.getLiveData<String>("KEY_PHONE_NO")
    val phoneNumberInput = MutableLiveData<String>()
    val otpCode = MutableLiveData("")
    val loginError = MutableLiveData<Boolean>()
    /**
     * Recomputed from the phone number and OTP code through PhoneNumberCombiner whenever either
     * changes.
     */
    val canSubmit = LiveDataCombiners.combineWith(
        phoneNumberFlow, otpCode,
        PhoneNumberCombiner(this)
    )
    val isPhoneEnabled = MutableLiveData(true)
    val entryType = MutableLiveData(LoginEntryType.HOME)
    val updateStrategy = MutableLiveData<AppUpdateStrategy>()
    val showDialog = MutableLiveData(false)
    val isRetryVisible = MutableLiveData(false)
    val isResendEnabled = MutableLiveData(false)
    /** Requests for the hosting activity, each handled once. */
    val navigationEvent = MutableLiveData<Event<NavActionType>>()
    /** The launching intent's choices: relaunch the app after entry, go on to listing, open sign-up or log in first. */
    val needRelaunch = MutableLiveData<Boolean>()
    val navigateToListing = MutableLiveData<Boolean>()
    val navigateToWelcome = MutableLiveData<Boolean>()
    val navigateToLogin = MutableLiveData<Boolean>()
    /** The invite code that a sign-up link carried, or null. */
    val inviteCode = MutableLiveData<String?>()

    /** Shows [countryCode] (from the country picker) as the chosen country number. */
    fun setCurrentCountryCodeValue(countryCode: String) {
        phoneNumberInput.value = countryCode
    }

    init {
        // Runs in viewModelScope, so initialization is cancelled when the view model is cleared.
        viewModelScope.launch(block = EntryInitializer(this, null))
    }
}
