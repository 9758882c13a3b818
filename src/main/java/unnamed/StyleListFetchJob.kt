package unnamed

import kotlinx.coroutines.CoroutineScope

class StyleListFetchJob(private val viewModel: ExploreStyleListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadingState = viewModel.isLoading
        // Loading is set before the request and cleared after either a Success or a Failure
        // result.
        loadingState.setValue(true)
        val result = viewModel.repository.getStyles()
        when (result) {
            is ApiOutcome.Success -> {
                (viewModel.styleList as MutableLiveValue<Any?>).setValue(result.data)
            }
            is ApiOutcome.Failure -> {
                ResultHandler.onResultDefault(viewModel, result.error)
            }
        }
        loadingState.setValue(false)
    }
}
