package unnamed

class VerifyCodeContinuation(
    val owner: BankAccountViewModel,
    val code: String
) {
    suspend operator fun invoke() {
        val viewModel = owner
        viewModel.buttonState.n(null, ButtonState.LOADING)
        val result = viewModel.repository.verifyCode(code)
        when (result) {
            is ResultWrapper.Error -> if (result.error == ErrorType.Business.InvalidInput) {
                viewModel.errorMessage.setValue(result.message)
            } else {
                viewModel.handleError(result.error, result.message)
            }

            is ResultWrapper.Success -> viewModel.verifySuccess.n(null, true)
        }
        // Reached only when verifyCode returns normally.
        viewModel.buttonState.n(null, ButtonState.DEFAULT)
    }
}
