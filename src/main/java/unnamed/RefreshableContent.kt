/*
 * Collects the sales progress view model's UI state with lifecycle awareness and renders
 * progressScreen, wiring navigation callbacks and the refresh action to it. The filter handler is
 * remembered per callbacks and view model pair, so recompositions reuse it until either one
 * changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun RefreshableContent(
    viewModel: SalesProgressViewModel,
    callbacks: SalesProgressNavigationCallbacks,
    modifier: Modifier = Modifier
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val handleFilter = remember(callbacks, viewModel) { MonthFilterHandler(callbacks, viewModel) }
    
    progressScreen(
        state = state,
        onBack = callbacks.onNavigateBack,
        onFilter = handleFilter,
        onRefresh = viewModel::refresh,
        onOpenOrder = callbacks.onOpenOrderDetails
    )
}
