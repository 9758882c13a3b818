/*
 * Fetches a withdrawal account by id and publishes it as the detail dialog's state. The loading
 * flag is set true before the request and false after either branch.
 */
package unnamed

/**
 * Loads the payout detail with the given id.
 */
suspend fun PayoutDetailViewModel.getAccountDetail(withdrawalAccountId: String) {
    _loadingState.value = true
    when (val result = payoutRepository.fetchAccountByNumber(withdrawalAccountId)) {
        is NetworkResult.Success -> {
            _getAccountDetailDialogState.value = result.data
            AppLogger.log("Payout detail loaded: ${result.data.title}")
        }
        is NetworkResult.Error -> {
            handleError(result.httpStatus, result.throwable)
            // Clear last state
            _getAccountDetailDialogState.value = null
        }
    }
    _loadingState.value = false
}
