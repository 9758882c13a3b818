package unnamed

import kotlinx.coroutines.CoroutineScope

// Loads the filter data and publishes it to the page state when the request succeeds.
class LoadFilterDataContinuation(
    val viewModel: SearchProductsComposeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = viewModel.searchRepository.getBrandsForFilter()
        // Any other outcome is ignored and the page state keeps its previous value.
        if (outcome is ApiOutcome.Success) {
            viewModel._pageState.value = outcome.value
        }
    }
}
