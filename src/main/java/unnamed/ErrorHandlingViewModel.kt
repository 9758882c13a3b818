/*
 * Base view model that turns error reports into observable LiveData. Fatal API errors set
 * hasFatalError. Network, validation and NoErrorCase errors publish their message, which the UI
 * can show and later clear through clearErrorMessage.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

open class ErrorHandlingViewModel(application: Application) : AppViewModel(application),
    ErrorHandler2 {

    val hasFatalError = MutableLiveData<Boolean?>()
    val errorMessage = MutableLiveData<String?>()

    /**
     * Because value is assigned directly, these methods must be called on the main thread.
     */
    fun setErrorMessage(message: String) {
        errorMessage.value = message
    }

    override fun onError(errorType: ErrorType, message: String?, apiUrl: String?) {
        Timber.d("Error: $errorType, message: $message apiUrl: $apiUrl")
        // Any other error type is only logged, and neither LiveData changes.
        when (errorType) {
            ErrorType.Api.Fatal -> {
                hasFatalError.value = true
            }

            ErrorType.Api.NetworkError -> {
                errorMessage.value = message
            }

            ErrorType.Api.Validation -> {
                errorMessage.value = message
            }

            ErrorType.Local.NoErrorCase -> {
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
