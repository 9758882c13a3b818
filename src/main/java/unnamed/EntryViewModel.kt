package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

    init {
        // Runs in viewModelScope, so initialization is cancelled when the view model is cleared.
        viewModelScope.launch(block = EntryInitializer(this, null))
    }
}
