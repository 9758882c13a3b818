/*
 * Derives loading and error flags from the UI state and the paging load states, then hands them
 * with every callback into a scaffold. Its top bar is built from the result and country actions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

@Composable
fun ResultContent(
    state: MyPointsUiState,
    pagingItems: LazyPagingItems<Any>,
    showDialog: Boolean,
    resultAction: ResultAction,
    pointsCountryAction: PointsCountryAction,
    resultPadding: ResultPadding,
    onBack: (KFunctionLike?) -> Unit,
    onTopBar1: () -> Unit,
    onTopBar2: () -> Unit,
    onTopBar3: () -> Unit,
    onTopBar4: () -> Unit,
) {
    // Initial loading counts only while the UI state is loading with no recorded error.
    val isInitialLoading = state.isLoading && state.error == null
    // True only when a refresh is loading and no items exist yet.
    val isRefreshingEmpty = pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount == 0
    // Holds the throwable when the refresh state is an error, and null for any other state.
    val refreshError = (pagingItems.loadState.refresh as? LoadState.Error)?.error
    val appendError = (pagingItems.loadState.append as? LoadState.Error)?.error
    // Both conditions are required. A refresh that is loading while 3 cached items exist leaves
    // this false even during initial loading.
    val showFullLoading = isInitialLoading && isRefreshingEmpty
    val containerColor = colorResource(2131099841)

    // The scaffold supplies the padding, which is forwarded first alongside the derived flags and
    // callbacks.
    ScaffoldComposable(
        modifier = Modifier,
        topBar = {
            TopBarLambda(resultAction, pointsCountryAction)
        },
        containerColor = containerColor,
        content = { padding ->
            ResultContentKt(
                padding,
                showDialog,
                onTopBar3,
                state,
                onTopBar2,
                showFullLoading,
                isInitialLoading,
                onTopBar1,
                resultPadding,
                onBack,
                isRefreshingEmpty,
                refreshError,
                pagingItems,
                onTopBar4,
                appendError,
            )
        },
    )
}
