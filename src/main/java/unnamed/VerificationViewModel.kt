/*
 * Holds the verification screen's state as LiveData fields, sends meta business events from
 * viewModelScope, and starts a resend timer. startResendTimer records the send time in
 * lastSentTime before it starts a ResendTimer that is given this view model. The nested Factory
 * builds the view model from an AppRepository.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.data.models.entry.EntryType
import com.ralverex.popchillapp.data.models.meta.EventType
import com.ralverex.popchillapp.data.models.meta.MetaBody
import kotlinx.coroutines.launch
import retrofit2.HttpException

class VerificationViewModel(
    private val appContext: AuthRepository
) : ViewModel() {

    val phoneNumber = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String?>()
    val isLoading = MutableLiveData(false)
    val codeInput = MutableLiveData<String>()
    val isResendEnabled = MutableLiveData<Boolean>()
    val emailInput = MutableLiveData<String>()
    val passwordInput = MutableLiveData<String>()
    /**
     * Derived from the email and password inputs through combineList.
     */
    val inputsValid = combineList(listOf(emailInput, passwordInput))

    val verificationState = MutableLiveData<ButtonState>(ButtonState.DISABLED)
    val lastSentTime = MutableLiveData<Long>()
    val verificationCode: MutableLiveData<String> = MutableLiveData<String>()

    val entryType =  MutableLiveData<EntryType>()
    val departureType =  MutableLiveData<DepartureType>()

    fun sendMetaBusinessEvent(context : Context?, metaBusinessEvent: EventType, errorMessage: String) {
        // context is asserted non-null, so a null context throws here, before any coroutine is
        // launched.
        val metaBody = MetaBody(listOf(MetaEventBuilder.buildMetaEvent(metaBusinessEvent, context!!, null, null, null, errorMessage)))
        viewModelScope.launch {
            try {
                // A missing token becomes empty, and an empty token skips posting, so the event is
                // dropped without an error.
                val token = AccountCache(context).getAccessToken() ?: ""
                if(token.isNotEmpty())
                    AppDependencies.schedulerLazy.value.postEvents(token, metaBody)
            }catch (error: HttpException){
                // HTTP errors are ignored
            }catch (error: Exception){
                // HttpException is caught first and ignored. Any other exception is only logged,
                // so no failure inside the coroutine is rethrown.
                AppLogger.d("sendMetaBusinessEvent - error: $error")
            }
        }
    }

    fun startResendTimer(sentTime: Long) {
        // LiveData.setValue must be called on the main thread, so this method has the same
        // requirement.
        lastSentTime.value = sentTime
        ResendTimer(sentTime, this@VerificationViewModel).start()
    }

    class Factory(private val owner: AppRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // isAssignableFrom is also true when a supertype of VerificationViewModel is
            // requested, e.g. ViewModel itself; any other class throws.
            if (modelClass.isAssignableFrom(VerificationViewModel::class.java)) {
                return VerificationViewModel(owner) as T
            }

            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
