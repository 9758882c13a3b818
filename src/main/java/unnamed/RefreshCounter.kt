package unnamed

import androidx.compose.runtime.MutableState

/**
 * Increments [counter] for every refresh signal emitted by the view model.
 */
internal suspend fun countRefreshes(viewModel: ProductListViewModel2, counter: MutableState<Int>) {
    // Suspends until refreshFlow completes; cancel the calling coroutine to stop counting.
    viewModel.refreshFlow.collect {
        counter.value += 1
    }
}
