/*
 * Base view model that logs each reported error and posts it to a LiveData field chosen by its
 * type; clearErrors empties the text fields.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

open class ErrorHandlerViewModel : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    val isInvalid = MutableLiveData<Boolean>()

    val message = MutableLiveData<String?>()

    val errorMessage = MutableLiveData<String?>()

    val lastApiUrl = MutableLiveData<String?>()

    fun postMessage(message: String) {
        this.message.postValue(message)
    }

    override fun onResult(errorType: ErrorType, message: String?, data: String?) {
        AppLogger.d("Error: $errorType message: $message apiUrl: $data")

        // Rating failures only flag isInvalid, network and request errors share errorMessage,
        // message errors go to message, and any other type is only logged.
        when (errorType) {
            ErrorType.GenericErrorType.RatingFailureType -> this.isInvalid.postValue(true)

            ErrorType.GenericErrorType.NetworkError -> this.errorMessage.postValue(message)

            ErrorType.GenericErrorType.RequestError -> this.errorMessage.postValue(message)

            ErrorType.RatingErrorType.MessageError -> this.message.postValue(message)

            else -> AppLogger.d("Network Error")
        }
    }

    /**
     * Sets value directly rather than posting, so call it on the main thread.
     */
    fun clearErrors() {
        this.message.value = null
        this.errorMessage.value = null
        this.lastApiUrl.value = null
    }
}
