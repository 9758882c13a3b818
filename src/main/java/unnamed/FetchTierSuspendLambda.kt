/*
 * Loads the tier screen by marking state as loading, running the overview, benefits and
 * sales-challenge fetches at once in the given scope, waiting for all three, then writing either
 * the data or one error message into the view model's state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class FetchTierSuspendLambda(val viewModel: ScopedStateHolder) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.mutableState.update { it.copy(isLoading = true, errorMessage = null) }
        // All three async calls start before the first await, so the fetches overlap; the await
        // order only sets which result is read first.
        val overviewDeferred = coroutineScope.async { FetchOverviewLambda(viewModel)() }
        val benefitsDeferred = coroutineScope.async { FetchBenefitsLambda(viewModel)() }
        val salesChallengeDeferred = coroutineScope.async { FetchSalesChallengeLambda(viewModel)() }

        val overviewResult = overviewDeferred.await()
        val benefitsResult = benefitsDeferred.await()
        val salesChallengeResult = salesChallengeDeferred.await()

        // Only overview and benefits decide success; a failed sales challenge just leaves
        // salesChallengeResult null rather than failing the screen.
        if (overviewResult is Result.Success && benefitsResult is Result.Success) {
            viewModel.mutableState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = null,
                    overview = overviewResult.value,
                    benefits = benefitsResult.value.benefits,
                    salesChallengeResult = (salesChallengeResult as? Result.Success)?.value
                )
            }
        } else {
            val overviewError = (overviewResult as? Result.Failure)?.message
            val benefitsError = (benefitsResult as? Result.Failure)?.message
            viewModel.mutableState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = when {
                        // The overview's message wins over the benefits' message; a blank or
                        // missing one falls through, and if both are blank the fixed fallback text
                        // is shown.
                        !overviewError.isNullOrBlank() -> overviewError
                        !benefitsError.isNullOrBlank() -> benefitsError
                        else -> "我的等級載入失敗"
                    }
                )
            }
        }
    }
}
