/*
 * Fetches availability regions from the search repository and publishes them to the view model's
 * suggestion state. A result that is not Success leaves the state unchanged.
 */
package unnamed

class LoadFilterDataLambda(
    private val viewModel: SearchProductsComposeViewModel
) {
    suspend fun invoke() {
        val result = viewModel.searchRepository.getAvailabilityRegion()

        if (result is Result.Success) {
            viewModel._suggestionState.value = result.value
        }
    }
}
