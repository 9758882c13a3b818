package unnamed

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse

class PhoneVerificationViewModel(
    val savedState: SavedStateHandle,
    val userStore: AccountRepository
) : BaseViewModel() {

    /**
     * Starts not loading, with verification DISABLED and no phone result.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val phoneNumber: MutableLiveData<String> = MutableLiveData()
    val verifyState: MutableLiveData<ButtonState> = MutableLiveData(ButtonState.DISABLED)
    val updatePhoneResult: MutableLiveData<UpdatePhoneResponse?> = MutableLiveData(null)
    val phoneKeyEntry = savedState.getLiveData<String>("KEY_PHONE_NO")

    val navigateToVerify = MutableLiveData<ResetPasswordArgs>()
    val navigateToLogin = MutableLiveData<Unit>()
    val errorMessage = MutableLiveData<String?>()
    val inputError = ObservableField<String?>()

    /**
     * Asks for a code by SMS for the typed new number; once it is sent the code check opens with the
     * page's country number, the number and the wait before another code.
     */
    fun checkPhoneNumber(isResend: Boolean) {
        val phone = phoneNumber.value.orEmpty()
        verifyState.value = ButtonState.LOADING
        updatePhoneResult.value = null
        viewModelScope.launch {
            checkPhoneUpdate2(phone)
            updatePhoneResult.value?.let {
                navigateToVerify.value = ResetPasswordArgs(savedState["countryNumber"] ?: "+886", it.phone, it.countdown.toLong())
            }
            verifyState.value = ButtonState.DEFAULT
        }
    }
}
