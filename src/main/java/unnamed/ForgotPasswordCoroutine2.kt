/*
 * Requests a forgot-password code for a phone number and publishes the reply to the view model's
 * state holders. Code 0 sets a countdown, 1 sets a general message, and 2 sets a phone-field
 * error. Any exception's message also goes to the error holder. The button state is reset to
 * DEFAULT however the call ends.
 */
package unnamed

suspend fun ForgotPasswordViewModel.forgotPasswordCoroutine(
    phoneNo: String,
    phoneCountryCode: String,
) {
    val errorMessage = _errorMessage

    val buttonState = _buttonState

    try {
        AppLogger.debug("phoneNo: $phoneNo")

        val sessionStore = AppDependencies.sessionStore
        val result = sessionStore.forgotPassword(phoneNo, phoneCountryCode)

        AppLogger.debug("result: $result")

        when (result.code) {
            // Code 0 requires data, or !! throws into the catch block. The countdown is in
            // seconds, so 60 becomes 60000 ms.
            0 -> {
                // 設置倒數計時（毫秒）
                _countDown.setValue(result.data!!.countDown * 1000L)
            }
            1 -> {
                // Show error message
                errorMessage.setValue(result.message)
            }
            2 -> {
                // Uses only the first phone-number error, or null when none are present. Other
                // codes set nothing.
                _phoneNoError.setValue(result.errors?.phoneNoError?.firstOrNull())
            }
        }
    } catch (e: Exception) {
        AppLogger.error("Error: ${e.localizedMessage}")
        errorMessage.setValue(e.localizedMessage)
    } finally {
        buttonState.setValue(ButtonState.DEFAULT)
    }
}
