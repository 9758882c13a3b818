package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads a payout's details into [viewModel]; loading shows while it runs, and a failure goes to the view model's error handling. */
class LoadPayoutDetailTask(private val viewModel: PayoutViewModel, private val payoutId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._isLoading.value = true
        when (val result = viewModel.payoutRepository.fetchAccountByNumber(payoutId)) {
            is Result.Success -> viewModel._payoutId.value = result.data
            is Result.Failure -> viewModel.handleError(result.errorType, result.errorMessage)
        }
        viewModel._isLoading.value = false
    }
}
