/*
 * Loads the user's points overview into a view model's UI state. It first marks the state as
 * loading and clears any error, then fetches the overview on the Default dispatcher. On success it
 * copies the balance and the expiring-points texts into the state. On failure it hands the
 * response to the view model's default handler and stores an error message.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun fetchOverviewCoroutine(viewModel: MyPointsComposeViewModel) {
    val currentState = viewModel.uiState
    val repository = viewModel.repository
    // Update UI: Set loading state
    currentState.update {
        it.copy(isLoading = true, errorMessage = null)
    }

    AppLogger.info("getUserPointsOverview")

    // Only the repository call is moved to the Default dispatcher; the state updates before and
    // after run in the caller's context.
    val result = withContext(Dispatchers.Default) {
        repository.getUserPointsOverview()
    }
    when (result) {
        is ApiOutcome.Success -> {
            val overview = result.data
            val expiringInfo = overview.expiringInfo
            currentState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = null,
                    balance = overview.balance,
                    expiringInfoPresent = expiringInfo != null,
                    expiringDisplayText = expiringInfo?.displayText,
                    expiringTooltipText = expiringInfo?.tooltipText
                )
            }
        }

        is ApiOutcome.Failure -> {
            viewModel.onResultDefault(result.response, result.errorMessage)
            // A balance loaded earlier is kept, falling back to 0 if none exists, and all expiring
            // info is cleared; a missing error message becomes a fixed fallback text.
            currentState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = result.errorMessage ?: "積分總覽載入失敗",
                    balance = it.balance ?: 0,
                    expiringInfoPresent = false,
                    expiringDisplayText = null,
                    expiringTooltipText = null
                )
            }
        }
    }
}
