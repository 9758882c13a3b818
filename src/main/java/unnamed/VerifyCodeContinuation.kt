/*
 * Sets the submit button to LOADING, verifies the phone code through the repository, records the
 * outcome in view-model state and then resets the button. On success the code is cached and
 * verifySuccess is set. A RatingInvalidType failure shows its message inline, and any other
 * failure goes to handleError.
 */
package unnamed

class VerifyCodeContinuation(
    val owner: BankAccountViewModel2,
    val code: String
) {
    suspend operator fun invoke() {
        val viewModel = owner
        viewModel.submitButtonState.value = ButtonState.LOADING
        val result = viewModel.repository.verifyPhoneCode(code)
        when (result) {
            is Result.Failure -> if (result.error == ErrorType.RatingErrorType.RatingInvalidType) {
                viewModel.codeErrorMessage.value = result.message
            } else {
                viewModel.handleError(result.error, result.message)
            }

            is Result.Success -> {
                // The check holds until the countdown ends.
                viewModel.bankAddressCache.value = code
                viewModel.verifySuccess.value = true
            }
        }
        viewModel.submitButtonState.value = ButtonState.DEFAULT
    }
}
