/*
 * Runs the repository's `completeQuery` on the background dispatcher, then writes the returned
 * list into `recentSearchTerms`. On failure it clears that list and logs the error.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun completeQuery(viewModel: SearchMainComposeViewModel, query: String) {
    val repository = viewModel.repository
    when (val result = withContext(CoroutineDispatchers.background) {
        repository.completeQuery(query)
    }) {
        is ApiResult.Success -> viewModel.recentSearchTerms.value = result.data
        is ApiResult.Failure -> {
            viewModel.recentSearchTerms.value = emptyList()
            AppLogger.d("completeQuery error: ${result.error}")
        }
    }
}
