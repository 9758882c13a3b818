package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Event
import kotlinx.coroutines.launch

/**
 * The sign-up form: the phone number under the chosen country number and the invite code, which
 * ask the server to send a code by SMS; the code check then creates the account.
 */
class RegisterViewModel : BaseViewModel() {
    @JvmField val countryCode = MutableLiveData<String>()
    @JvmField val phoneNumber = MutableLiveData<String>()
    val invitationCode = MutableLiveData<String?>()

    @JvmField val errorMessage = MutableLiveData<String?>()
    val phoneNumberError = MutableLiveData<String?>()
    val invitationCodeError = MutableLiveData<String?>()

    /** Asks for the country number picker, with the country number chosen now. */
    val selectLocaleEvent = MutableLiveData<Event<String>>()

    /** Disabled until a phone number is typed. */
    @JvmField val buttonState = MutableLiveData(ButtonState.DISABLED)

    /** Whether the invite code field has the focus. */
    @JvmField val focusState = MutableLiveData(false)

    /** The wait before another code may be asked for, in milliseconds, once a code was sent. */
    val countDownState = MutableLiveData<Long?>()

    /** The code was sent: the code check opens with this wait; set back to null once opened. */
    val verifyResult get() = countDownState

    /** Asks the server to send a code by SMS to the typed phone number. */
    fun sendCode() {
        buttonState.value = ButtonState.LOADING
        val phone = phoneNumber.value.orEmpty()
        val country = countryCode.value ?: "+886"
        val invite = invitationCode.value?.takeIf { it.isNotBlank() }
        viewModelScope.launch { checkRegisterEffect(phone, country, invite, this@RegisterViewModel) }
    }
}
