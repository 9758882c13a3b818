package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The forgot-password form: asks the server to send a code by SMS to the phone number typed for
 * the chosen country number.
 */
class ForgotPasswordViewModel : ViewModel() {
    val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _errorMessage
    val mutableErrorMessage: MutableLiveData<String?> get() = _errorMessage
    val _buttonState = MutableLiveData(ButtonState.DISABLED)
    /** The wait before another code may be asked for, in milliseconds, once a code was sent. */
    val _countDown = MutableLiveData<Long>()
    val _phoneNoError = MutableLiveData<String?>()
    /** A success with the wait once the code is sent. */
    val clickGetConfirmCode: LiveData<ApiOutcome<Long>> = _countDown.map { ApiOutcome.Success(it) }

    var phoneNo: String = ""
        private set
    var countryCode: String = "+886"

    /** Takes the typed phone number; the button is enabled once one is typed. */
    fun setPhoneNo(phoneNo: String?) {
        this.phoneNo = phoneNo.orEmpty()
        _buttonState.value = if (this.phoneNo.isBlank()) ButtonState.DISABLED else ButtonState.DEFAULT
    }

    fun sendForgotPassword() {
        _buttonState.value = ButtonState.LOADING
        viewModelScope.launch { forgotPasswordCoroutine(phoneNo, countryCode) }
    }
}
