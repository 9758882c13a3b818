package unnamed

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The view model of the edit-profile reset password screen: the phone number typed under the
 * account's country number asks for a code by SMS, which the code check takes with a new password.
 */
class PairResult : BaseViewModel() {
    /** The form's saved values; the typed phone number is kept under "KEY_PHONE_NO". */
    val preferences = SavedStateHandle()
    val phoneNumber = preferences.getLiveData<String>("KEY_PHONE_NO")

    /** The server's error for the phone number itself; cleared on each edit. */
    val inputError = ObservableField<String?>()

    /** The server's refusal, shown under the field. */
    val errorMessage = MutableLiveData<String?>()

    /**
     * The code was sent: the code check opens with these arguments, once; the view made again on
     * coming back from the code check does not get it.
     */
    val navigateToVerify: MutableLiveData<ResetPasswordArgs> = object : MutableLiveData<ResetPasswordArgs>() {
        private val pending = AtomicBoolean(false)

        override fun observe(owner: LifecycleOwner, observer: Observer<in ResetPasswordArgs>) {
            super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
        }

        override fun setValue(value: ResetPasswordArgs?) {
            pending.set(true)
            super.setValue(value)
        }
    }

    /** The session is no longer accepted: the user must log in again. */
    val navigateToLogin = MutableLiveData<Unit>()

    val buttonState = MutableLiveData(ButtonState.DEFAULT)

    /** Asks for a code by SMS for the typed phone number under [countryCode]. */
    fun login(countryCode: String) {
        val phone = phoneNumber.value.orEmpty()
        buttonState.value = ButtonState.LOADING
        viewModelScope.launch {
            try {
                val result = AppDependencies.sessionStore.forgotPassword(phone, countryCode)
                when (result.code) {
                    0 -> navigateToVerify.value = ResetPasswordArgs(countryCode, phone, result.data!!.countDown.toLong())
                    2 -> {
                        inputError.set(result.errors?.phoneNoError?.firstOrNull())
                        errorMessage.value = inputError.get() ?: result.message
                    }
                    else -> errorMessage.value = result.message
                }
            } catch (e: HttpException) {
                if (e.code() == 401) navigateToLogin.value = Unit else errorMessage.value = "HTTP ${e.code()}"
            } catch (e: Exception) {
                errorMessage.value = "Error: ${e.localizedMessage}"
            } finally {
                buttonState.value = ButtonState.DEFAULT
            }
        }
    }
}
