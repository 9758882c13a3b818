/*
 * Requests a password reset for the phone number and country code. On code 0 it starts the resend
 * timer from the returned countdown; otherwise, or on any exception, it hands the message to
 * errorMessage; in every case it resets the button to DEFAULT.
 */
package unnamed

// 비밀번호 재설정 코루틴
suspend fun forgotPasswordCoroutine(
    phoneNo: String,
    countryCode: String,
    viewModel: VerificationViewModel,
) {
    val registerResult = viewModel.errorMessage
    val buttonState = viewModel.verificationState
    try {
        AppLogger.d("phoneNo: $phoneNo")
        val result =
            ApiProvider
                .getSessionStore()
                .forgotPassword(phoneNo, countryCode)

        AppLogger.d("result: $result")

        if (result.code == 0) {
            val data = result.data!!
            val countdown = data.countDown
            // Scaled by 1000, so a countDown of 60 gives 60000.
            val resendDelay = countdown * 1000L
            viewModel.startResendTimer(resendDelay)
        } else {
            val errMsg = result.message
            registerResult.k(errMsg)
        }
    } catch (e: Exception) {
        AppLogger.e("Error: ${e.localizedMessage}")
        registerResult.k(e.localizedMessage)
    } finally {
        buttonState.k(ButtonState.DEFAULT)
    }
}
