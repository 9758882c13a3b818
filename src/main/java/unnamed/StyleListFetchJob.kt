/*
 * Loads the style list through the view model's repository while its loading flag is set. On
 * success it publishes the list, and on failure it passes the error to the default result handler.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Style
import kotlinx.coroutines.CoroutineScope

class StyleListFetchJob(private val viewModel: ExploreStyleListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadingState = viewModel.isLoading
        loadingState.setValue(true)
        val result = viewModel.repository.getStyles()
        when (result) {
            is ApiOutcome.Success -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.styleList.setValue(result.data as List<Style>)
            }
            is ApiOutcome.Failure -> {
                ResultHandler.onResultDefault(viewModel, result.error)
            }
        }
        // The flag is cleared after either outcome returns.
        loadingState.setValue(false)
    }
}
