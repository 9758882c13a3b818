/*
 * Keeps the auth screen's loading flag and its phone, email and password error texts as state
 * flows, each starting at null and exposed read-only. onResult logs each reported error and maps
 * its kind to one flow: FlagError sets loading to true, NetworkError and GeneralError put the
 * message into the email error, NoErrorCase puts it into the phone error, and any other kind is
 * only logged again. clearErrors resets the three error flows but leaves loading as it is.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class AuthViewModel : BaseViewModel(), ResultHandler {
    init {
        // 사용되지 않는 초기 상태
        MutableStateFlow<Any?>(null)
    }

    private val loadingState = MutableStateFlow<Boolean?>(null)
    val loading: StateFlow<Boolean?> = loadingState.asStateFlow()

    /**
     * Internal, so other code in the module can set the phone and password errors directly;
     * onResult never writes the password error.
     */
    internal val phoneErrorState = MutableStateFlow<String?>(null)
    val phoneError: StateFlow<String?> = phoneErrorState.asStateFlow()

    private val emailErrorState = MutableStateFlow<String?>(null)
    val emailError: StateFlow<String?> = emailErrorState.asStateFlow()

    internal val passwordErrorState = MutableStateFlow<String?>(null)
    val passwordError: StateFlow<String?> = passwordErrorState.asStateFlow()

    // ResultHandler 구현
    override fun onResult(
        error: ErrorType,
        defaultMessage: String?,
        apiUrl: String?,
    ) {
        AppLogger.e("Error: $error message: $defaultMessage apiUrl: $apiUrl")

        when {
            error.equals(ErrorType.ErrorKind.FlagError) -> {
                loadingState.value = true
            }

            error.equals(ErrorType.ErrorKind.NetworkError) -> {
                emailErrorState.value = defaultMessage
            }

            error.equals(ErrorType.ErrorKind.GeneralError) -> {
                emailErrorState.value = defaultMessage
            }

            error.equals(ErrorType.ErrorTypeCompanion.NoErrorCase) -> {
                phoneErrorState.value = defaultMessage
            }

            // 기타 네트워크 에러
            else -> {
                AppLogger.e("Network Error")
            }
        }
    }

    fun clearErrors() {
        phoneErrorState.value = null
        emailErrorState.value = null
        passwordErrorState.value = null
    }
}
