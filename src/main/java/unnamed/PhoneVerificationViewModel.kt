package unnamed

import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse

class PhoneVerificationViewModel(
    val savedState: twh,
    val userStore: AccountRepository
) : BaseViewModel() {

    /**
     * Starts not loading, with verification DISABLED and no phone result.
     */
    val isLoading: muc<Boolean> = muc(false)
    val phoneNumber: muc<String> = muc()
    val verifyState: muc<ButtonState> = muc(ButtonState.DISABLED)
    val updatePhoneResult: muc<UpdatePhoneResponse?> = muc(null)
    val phoneKeyEntry = savedState.b<String>("KEY_PHONE_NO")
}
