/*
 * Loads the user's points overview into stateFlow. It first marks loading and clears any error,
 * then fetches the overview. On success it stores the balance. On failure it passes the error to
 * onResultDefault and shows the returned message, or a fixed fallback text when that is null. Both
 * branches end loading.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 獲取積分總覽
 */
suspend fun CollectingViewModel.fetchOverview() {
    stateFlow.update { it.copy(isLoading = true, errorMessage = null) }
    val messageId = source
    AppLogger.d("getUserPointsOverview")
    // Only the request runs on the default dispatcher. Updates resume on the caller's context.
    when (val outcome = withContext(Dispatchers.Default) {
        messageId.getUserPointsOverview()
    }) {
        is ApiOutcome.Success -> {
            val currentBalance = outcome.value.balance
            stateFlow.update { it.copy(isLoading = false, balance = currentBalance, errorMessage = null) }
        }
        is ApiOutcome.Failure -> {
            val systemMessage = outcome.message
            onResultDefault(outcome.error, systemMessage)
            stateFlow.update { it.copy(isLoading = false, errorMessage = systemMessage ?: "積分資訊載入失敗") }
        }
    }
}
