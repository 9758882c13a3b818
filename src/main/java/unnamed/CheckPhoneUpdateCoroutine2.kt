/*
 * Asks userStore to check a phone number for update, then publishes success data to
 * updatePhoneResult or passes failures to handleError.
 */
package unnamed

suspend fun PhoneVerificationViewModel.checkPhoneUpdate2(phone: String) {
    val sendSmsParam = userStore.checkPhoneUpdate(phone, "update_phone")
    when(sendSmsParam) {
        is Result.Success -> { updatePhoneResult.value = sendSmsParam.data }
        is Result.Failure -> { handleError(sendSmsParam.error, sendSmsParam.message)}
    }
}
