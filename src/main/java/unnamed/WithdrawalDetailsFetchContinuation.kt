/*
 * Loads withdrawal details for one wallet through the view model's repository, raising both
 * processing flags during the call and clearing them after either outcome.
 */
package unnamed

class WithdrawalDetailsFetchContinuation(
    val viewModel: WalletDetailsViewModel,
    val walletId: Long
) {
    suspend operator fun invoke() {
        val loadingFlag = viewModel.processingState
        val isProcessing = viewModel.processing
        isProcessing.set(true)
        loadingFlag.value = true

        // Success stores the value in both holders; failure only posts its code and message,
        // leaving earlier details unchanged.
        when (val result = viewModel.walletRepository.fetchDistricts(walletId)) {
            is Result.Success -> {
                viewModel.withdrawalDetails.set(result.value)
                viewModel.withdrawalState.value = result.value
            }

            is Result.Failure -> {
                viewModel.postMessage(
                    result.code,
                    result.message
                )
            }
        }

        isProcessing.set(false)
        loadingFlag.value = false
    }
}
