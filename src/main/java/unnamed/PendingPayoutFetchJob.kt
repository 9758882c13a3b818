package unnamed

/**
 * Fetches the pending payout list and puts it into [OrderPaymentViewModel.uiStateFlow].
 * [OrderPaymentViewModel.isRefreshingState] is true while loading; a failure is logged
 * and shown through the view model's error message.
 */
private class PendingPayoutFetchJob(private val viewModel: OrderPaymentViewModel) {
  suspend operator fun invoke() {
    val isRefreshingState = viewModel.isRefreshingState
    isRefreshingState.value = true
    when (val result = viewModel.settingsRepository.fetchBankList()) {
      is Result.Success -> {
        AppLogger.info("fetchPendingPayoutList success: ${result.data.size} items")
        viewModel.uiStateFlow.value = result.data
      }
      is Result.Failure -> {
        // A failure leaves the previous list in uiStateFlow.
        AppLogger.error("fetchPendingPayoutList error: ${result.message}")
        viewModel.showErrorMessage(result.error, result.message)
      }
    }
    // This runs after either branch, so the refresh flag is cleared whether or not the fetch
    // succeeded.
    isRefreshingState.value = false
  }
}
