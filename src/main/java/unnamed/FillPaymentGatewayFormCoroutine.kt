/*
 * Submits the view model's ID card, passbook and extra files with the recognition data and current
 * input, then writes the outcome into the view model's value holders and passes failures to
 * handleError.
 */
package unnamed

suspend fun fillOutPaymentGatewayForm(viewModel: WalletRecognizeViewModel) {
    // Each !! needs its file or data set before this runs; a null one throws NullPointerException
    // before any request is made.
    val result = viewModel.repository.submitBankKycDocuments(
        viewModel.idCardFrontFile!!,
        viewModel.idCardBackFile!!,
        viewModel.passbookFile!!,
        viewModel.extraFile!!,
        viewModel.recognizeData!!,
        viewModel.currentInput
    )

    when (result) {
        is ApiOutcome.Success -> {
            // Both outcomes clear isAddressValid; only success marks the passbook valid.
            viewModel.isAddressValid.value = false
            AppLogger.log("fillOutPaymentGatewayForm result: ${result.data}")
            viewModel.isPassbookValid.value = true
        }

        is ApiOutcome.Failure -> {
            viewModel.isAddressValid.value = false
            viewModel.isPassbookValid.value = false
            val message = result.message
            val exception = result.errorType
            // NoErrorCase failures leave gatewayErrorMessage unchanged; other failures store the
            // message, or an empty string when it is null.
            if (exception != ErrorType.Category.NoErrorCase) {
                viewModel.gatewayErrorMessage.value = message ?: ""
            }
            viewModel.handleError(exception, message)
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
