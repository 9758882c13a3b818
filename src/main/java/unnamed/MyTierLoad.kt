package unnamed

import kotlinx.coroutines.flow.update

/**
 * Loads the seller's tier overview; loading ends either way, and a failure shows its message
 * (a fixed text when it has none) after going to the shared handler.
 */
suspend fun ScopedStateHolder.loadTierOverview() {
    mutableState.update { it.copy(isLoading = true, errorMessage = null) }
    when (val outcome = scopeOwner.getUserTierOverview()) {
        is ApiOutcome.Success -> mutableState.update { it.copy(isLoading = false, overview = outcome.value) }
        is ApiOutcome.Failure -> {
            onResultDefault(outcome.error, outcome.message)
            mutableState.update { it.copy(isLoading = false, errorMessage = outcome.message ?: "等級資訊載入失敗") }
        }
    }
}

/** Loads the sales challenge shown beside the tier; a failure leaves it unset. */
suspend fun ScopedStateHolder.loadSalesChallenge() {
    when (val outcome = scopeOwner.getSalesChallenge()) {
        is ApiOutcome.Success -> mutableState.update { it.copy(salesChallenge = outcome.value) }
        is ApiOutcome.Failure -> onResultDefault(outcome.error, outcome.message)
    }
}
