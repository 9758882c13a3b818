/*
 * Sends a registration check for a phone number and transaction, then either starts the resend
 * countdown or posts the error message; the submit state is set back to disabled whatever the
 * outcome.
 */
package unnamed

import com.ralverex.popchillapp.data.models.SmsVerificationData

suspend fun VerificationViewModel.performCheckRegister(deviceId: String, phone: String, transactionId: String) {
    try {
        val result = ApiClient.service().checkRegister(deviceId, phone, transactionId)
        AppLogger3.AppLogger.info("result: $result")
        if (result.code == 0) {
            // countDown is multiplied by 1000, so 60 becomes a 60000 timer value.
            startResendTimer((result.data as SmsVerificationData).countDown * 1000L)
        } else {
            phoneNumberError.post(result.message)
        }
    } catch (e: Exception) {
        AppLogger3.AppLogger.d("Error: $e")
        phoneNumberError.post("Error: " + e.localizedMessage)
    } finally {
        submitState.post(ActionState.DISABLED)
    }
}
