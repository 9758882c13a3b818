package unnamed

import kotlinx.coroutines.flow.update

/**
 * 獲取積分規則: the redeem table image, the steps and the terms. A failure goes to the shared
 * handler and leaves them as they were.
 */
suspend fun CollectingViewModel.fetchRules() {
    when (val outcome = source.getUserPointsRules()) {
        is ApiOutcome.Success -> {
            val rules = outcome.value
            stateFlow.update {
                it.copy(
                    imageUrl = rules.redeemTableImageUrl,
                    steps = rules.instructions.orEmpty(),
                    terms = rules.termsAndConditions.orEmpty(),
                )
            }
        }
        is ApiOutcome.Failure -> onResultDefault(outcome.error, outcome.message)
    }
}
