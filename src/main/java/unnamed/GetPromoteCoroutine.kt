/*
 * Suspends on the promotions repository for the checkout first-banner slot and puts the first
 * campaign's image and app link into the UI state.
 */
package unnamed

suspend fun ResourceStateViewModel.getPromote() {
    val position = "checkout"
    val screen = "first-banner"
    val result = promotionsRepository.getPromotes(position, screen)

    when (result) {
        is ApiOutcome.Success -> {
            // An empty result sets both fields to null. A failure leaves the state as it was and
            // goes to handleUIError.
            val campaign = result.value.firstOrNull()
            _uiState.update { it.copy(campaignImageLink = campaign?.imageUrl, campaignAppLink = campaign?.appLink) }
        }
        is ApiOutcome.Failure -> {
            handleUIError(result.error)
        }
    }
}
