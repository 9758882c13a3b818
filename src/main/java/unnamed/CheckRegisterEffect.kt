/*
 * Asks the session store to verify a phone number and writes the outcome into the register view
 * model: code 0 starts a countdown, 1 shows a message and 2 shows per-field errors. Any other code
 * changes no field. A thrown exception becomes an error message, and the button state is reset in
 * every case.
 */
package unnamed

import com.ralverex.popchillapp.data.models.SmsVerificationData
import com.ralverex.popchillapp.data.models.SmsVerificationError

internal suspend fun checkRegisterEffect(
    phoneNumber: String,
    countryCode: String,
    invitationCode: String?,
    viewModel: RegisterViewModel
) {
    try {
        try {
            val result = AppDependencies.sessionStore.verifyPhone(phoneNumber, countryCode, invitationCode)
            AppLogger.logger.info("result: $result")
            when (result.code) {
                // The countdown is scaled by 1000 before it is stored, so a countDown of 60
                // becomes 60000L.
                0 -> viewModel.countDownState.setValue((result.data as SmsVerificationData).countDown * 1000L)
                1 -> viewModel.errorMessage.setValue(result.message)
                2 -> {
                    // Only the first error of each list is shown; a null errors object or an empty
                    // list sets null, which clears that field.
                    val phoneNoError = (result.errors as SmsVerificationError?)?.phoneNoError
                    viewModel.phoneNumberError.setValue(phoneNoError?.firstOrNull())
                    val invitationCodeError = (result.errors as SmsVerificationError?)?.invitationCodeError
                    viewModel.invitationCodeError.setValue(invitationCodeError?.firstOrNull())
                }
            }
        } catch (e: Exception) {
            AppLogger.logger.error("Error: $e")
            viewModel.errorMessage.setValue("Error: " + e.localizedMessage)
        }
    } finally {
        // This runs after success, after an error code and after a caught exception, so the button
        // always ends in ButtonState.DEFAULT.
        viewModel.buttonState.setValue(ButtonState.DEFAULT)
    }
}
