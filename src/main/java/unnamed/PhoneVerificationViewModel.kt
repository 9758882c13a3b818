package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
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
}
