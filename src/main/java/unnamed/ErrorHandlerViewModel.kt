package unnamed

import androidx.lifecycle.MutableLiveData

open class ErrorHandlerViewModel : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    val isInvalid = MutableLiveData<Boolean>()

    val message = MutableLiveData<String?>()

    val errorMessage = MutableLiveData<String?>()

    val lastApiUrl = MutableLiveData<String?>()

    /**
     * postValue works from any thread. If values are posted in quick succession, observers may see
     * only the last one.
     */
    fun postMessage(str: String) {
        this.message.postValue(str)
    }

    override fun onResult(errorType: ErrorType, type: String?, message: String?) {
        AppLogger.d("Error: $errorType message: $type apiUrl: $message")

        // Network and request errors share errorMessage. RatingFailureType only flags isInvalid,
        // and other types are just logged.
        when (errorType) {
            ErrorType.GenericErrorType.RatingFailureType -> this.isInvalid.postValue(true)

            ErrorType.GenericErrorType.NetworkError -> this.errorMessage.postValue(type)

            ErrorType.GenericErrorType.RequestError -> this.errorMessage.postValue(type)

            ErrorType.RatingErrorType.MessageError -> this.message.postValue(type)

            else -> AppLogger.d("Network Error")
        }
    }

    /**
     * Uses the value setter, so this must run on the main thread. isLoading and isInvalid keep
     * their values.
     */
    fun clearErrors() {
        this.message.value = null
        this.errorMessage.value = null
        this.lastApiUrl.value = null
    }
}
