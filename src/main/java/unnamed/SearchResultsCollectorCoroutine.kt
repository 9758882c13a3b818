/*
 * Suspends while collecting the event flow, adding one to the given Compose state for each event.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun SearchProductsViewModel.collectSearchResults(incrementSearchStateId: MutableState<Int>) {
    this@collectSearchResults.eventFlow.collect {
        incrementSearchStateId.value++
    }
}
