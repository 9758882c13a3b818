package unnamed

import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.PasswordResetError

/**
 * Resets the password with the entered verification code and publishes the outcome
 * to the [VerificationViewModel].
 */
class ResetPasswordCoroutine(
    private val email: String,
    private val viewModel: VerificationViewModel
) {
    suspend fun invokeSuspend() {
        val errorMsgLiveData = viewModel.phoneNumber
        var buttonState = viewModel.verificationState

        try {
            val sessionStore = AppDependencies.getSessionStore()
            // A null value fails the cast, and the catch block below reports it.
            val password = viewModel.emailInput.getValue() as String
            val passwordCheck = viewModel.passwordInput.getValue() as String
            val pinCode = viewModel.codeInput.getValue()
            val result = sessionStore.resetPassword(email, password, passwordCheck, pinCode) as ApiResultWithError<*>
            AppLogger.debug("result: $result")

            // Code 0 is success and needs data, code 2 carries per-field validation errors, and
            // any other code shows the server message.
            when (result.code) {
                0 -> {
                    if (result.data != null) {
                        AppLogger.debug("data: ${result.data}")
                        viewModel.isResendEnabled.setValue(true)
                    } else {
                        // Thrown so that success without data is reported through the same catch
                        // path as other failures.
                        throw Exception("Code 0 with no data")
                    }
                }
                2 -> {
                    // ResetPassword uses PasswordResetError
                    val passwordResetErrors = result.errors as PasswordResetError?
                    // Handle verificationCode error
                    val pinErr = passwordResetErrors?.verificationCodeError?.first()
                    // Only the first message of each list is shown. A missing error object or list
                    // sets null, which clears that field's error.
                    viewModel.verificationCode.setValue(pinErr)
                    // Handle password error
                    val passErr = passwordResetErrors?.passwordError?.first()
                    viewModel.errorMessage.setValue(passErr)
                }
                else -> {
                    errorMsgLiveData.setValue(result.message)
                }
            }
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            errorMsgLiveData.setValue("Error: ${e.localizedMessage}")
        } finally {
            // Runs after every outcome, exceptions included, so the button always ends DISABLED.
            buttonState.setValue(ButtonState.DISABLED)
        }
    }
}
