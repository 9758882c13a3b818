package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

open class ErrorHandlingViewModel(application: Application) : AppViewModel(application),
    ErrorHandler2 {

    val hasFatalError = MutableLiveData<Boolean?>()
    val errorMessage = MutableLiveData<String?>()

    fun setErrorMessage(message: String) {
        errorMessage.value = message
    }

    override fun onError(errorType: ErrorType3, message: String?, apiUrl: String?) {
        Timber.d("Error: $errorType, message: $message apiUrl: $apiUrl")
        // Only Fatal sets hasFatalError. Network, validation and NoErrorCase publish the message,
        // which may be null. Any other type is only logged.
        when (errorType) {
            ErrorType3.Api.Fatal -> {
                hasFatalError.value = true
            }

            ErrorType3.Api.NetworkError -> {
                errorMessage.value = message
            }

            ErrorType3.Api.Validation -> {
                errorMessage.value = message
            }

            ErrorType3.Local.NoErrorCase -> {
                errorMessage.value = message
            }

            else -> {
                Timber.d("Unknown Error")
            }
        }
    }

    override fun clearErrorMessage() {
        errorMessage.value = null
    }
}
