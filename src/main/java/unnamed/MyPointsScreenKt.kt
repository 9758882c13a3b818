/*
 * Shows the points records of the selected tab. A paged flow for each tab is built once and stored
 * in viewModel.pagingCache, so switching tabs or recomposing reuses pages that are already loaded.
 * The flow is collected into LazyPagingItems, a banner flag is derived from the load state, and
 * the screen's callbacks are forwarded to MyPointsContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map
import kotlinx.coroutines.flow.map

/**
 * Uses collectAsLazyPagingItems to bridge the cached paging Flow of the selected tab to LazyPagingItems.
 */
@Composable
fun MyPointsScreen(
    viewModel: MyPointsComposeViewModel,
    params: MyPointsScreenParams,
    modifier: Modifier = Modifier
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val tab = uiState.tab
    // One cached paging flow per tab
    val pagingFlow = viewModel.pagingCache.getOrPut(tab) {
        val repository = viewModel.repository
        val type = tab.type
        // Logged only when a tab's flow is first created, not on each recomposition.
        Logger.tree.debug("getUserPointsRecordsStream - type: $type")
        // Loads pages of 100 records, starting with 100, and fetches the next page once the list
        // is within 50 items of the loaded end. With no placeholders, itemCount counts only the
        // loaded records.
        Pager(
            config = PagingConfig(
                pageSize = 100,
                initialLoadSize = 100,
                prefetchDistance = 50,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                PointsPagingSource(repository, type)
            }
        ).flow.map { pagingData ->
            pagingData.map { item ->
                item.asUiItem(viewModel::onExpiryHelpClicked)
            }
        }.cachedIn(viewModel.viewModelScope)
    }
    val items = pagingFlow.collectAsLazyPagingItems()

    // Derived state for expiry info banner
    val showExpiryInfoBanner by remember(uiState.isLoading, items.loadState.refresh, items.itemCount) {
        // True only when the view model is not loading, the paging refresh has finished without
        // error, and at least one record exists; for example, a refresh in the Error state hides
        // the banner.
        derivedStateOf {
            !uiState.isLoading && items.loadState.refresh is LoadState.NotLoading && items.itemCount > 0
        }
    }

    // Refreshing reloads the view model's state and also refreshes the pager, so both the header
    // data and the records list are fetched again.
    MyPointsContent(
        uiState = uiState,
        items = items,
        showExpiryBanner = showExpiryInfoBanner,
        resultAction = params.resultAction,
        onSelectTab = viewModel::selectTab,
        onShowExpiryInfo = viewModel::showExpiryInfoDialog,
        onDismissExpiryInfo = viewModel::dismissExpiryInfoDialog,
        onRefresh = {
            viewModel.reload()
            items.refresh()
        },
        countryAction = params.countryAction,
        padding = params.padding,
        onRetry = items::retry
    )
}
