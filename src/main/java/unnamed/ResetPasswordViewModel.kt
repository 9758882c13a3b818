package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.data.models.entry.EntryType
import kotlinx.coroutines.launch
import com.ralverex.popchillapp.data.models.meta.EventType
import com.ralverex.popchillapp.data.models.meta.MetaBody
import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse

/**
 * zmień hasło
 */
class ResetPasswordViewModel(
    val repository: AccountRepository2,
    val mainRepo: AuthSessionManager
) : BaseViewModel() {


    // dane wejściowe od użytkownika
    val phoneNumber = MutableLiveData<String>()
    val smsCode = MutableLiveData<String>()

    init {
        MutableLiveData<String>()
    }

    val departureType = MutableLiveData<DepartureType>()
    val loading = MutableLiveData(false)

    // walidatory inputu
    val passwordInput = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
    val passwordValid = LiveDataCombiners.combineList(listOf(passwordInput, passwordError))
    val confirmValid = LiveDataCombiners.combineList(listOf(passwordInput))
    /**
     * The button starts disabled until something posts another state.
     */
    val loadState = MutableLiveData(ButtonState.DISABLED)

    // komunikaty i stany UI
    val errorMessage = MutableLiveData<String?>()
    val countryCode = MutableLiveData<String>()

    // timer + funkcjonalności
    val countdownSeconds = MutableLiveData<Long>()
    val codeSent = MutableLiveData<Boolean>()
    val resetResult = MutableLiveData<String?>()

    // wynik aktualizacji numeru
    val phoneUpdate = MutableLiveData<UpdatePhoneResponse?>(null)

    val requestGuard = ResettableFlag()

    fun setLoadState(state: ButtonState) {
        // While requestGuard is set, only LOADING gets through, so other states are dropped during
        // a request.
        if (requestGuard.flag.get() && state != ButtonState.LOADING) return
        loadState.postValue(state)
    }

    fun setErrorMessage(msg: String?) = errorMessage.postValue(msg)

    /** The password's own error, shown beside the password field. */
    val passwordErrorMessage = MutableLiveData<String?>()

    /** Where the user goes once the new password signed them in. */
    val passwordReset get() = departureType

    /** Whether the code resets the password of an account or creates the account (sign up). */
    val entryType = MutableLiveData(EntryType.RESET_PASSWORD)

    /** The invite code typed on the sign-up form, sent on when the account is created. */
    val invitationCode = MutableLiveData<String?>()

    /** Sets the typed password with the typed code (or creates the account with both), then signs in with it. */
    fun resetPassword(context: Context) {
        val input = ResetPasswordInput(phoneNumber.value.orEmpty(), smsCode.value.orEmpty(), passwordInput.value.orEmpty(), countryCode.value)
        setLoadState(ButtonState.LOADING)
        requestGuard.flag.set(true)
        viewModelScope.launch {
            if (entryType.value == EntryType.CREATE_PASSWORD) createAccount(input.phoneNo, invitationCode.value, input.smsCode, input.password, input.countryCode, context)
            else resetPasswordCoroutine(input, this@ResetPasswordViewModel, context)
        }
    }

    /**
     * Posts [event] under [customerId] (its event id) with the signed-in account's token, as the
     * verification screen's view model does; a failure is only logged.
     */
    fun sendMetaBusinessEvent(context: Context, event: EventType, customerId: String) {
        val metaBody = MetaBody(listOf(MetaEventBuilder.buildMetaEvent(event, context, null, null, null, customerId)))
        viewModelScope.launch {
            try {
                val token = AccountCache(context).getAccessToken() ?: ""
                if (token.isNotEmpty()) AppDependencies.schedulerLazy.value.postEvents(token, metaBody)
            } catch (error: Exception) {
                AppLogger.d("sendMetaBusinessEvent - error: $error")
            }
        }
    }

    fun startCountdown(seconds: Long) {
        // The full duration is posted before the timer starts, so observers see the start value
        // first.
        countdownSeconds.postValue(seconds)
        CountdownTimer(seconds, this).start()
    }

    /**
     * countryCode is the only field allowed to be null.
     */
    data class ResetPasswordInput(
        val phoneNo: String,
        val smsCode: String,
        val password: String,
        val countryCode: String?

    )
}
