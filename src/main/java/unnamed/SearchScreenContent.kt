/*
 * Draws the product search results screen. SearchProductsScreen collects the view model's state
 * flows, turns a failed paging refresh into a message, builds the filter tabs from the current
 * filter and listens for one-shot login and scroll-to-top events, then passes all of it to
 * CampaignPanel. CampaignPanel restores the saved scroll position once enough rows have loaded or
 * paging has settled. Only after that does it report each new position back through
 * onScrollPositionChange, which the screen wires to saveScrollPosition. It then shows a skeleton,
 * an error, an empty notice, or the list with an optional campaign banner on top.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.app.Campaign
import retrofit2.HttpException

// ---------------------------------------------------------------------------
// Error / loading states
// ---------------------------------------------------------------------------

@Composable
fun ErrorText(message: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = message,
            color = colorResource(2131100634),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body1,
        )
    }
}

@Composable
fun SkeletonPlaceholder() {
    // Three placeholder rows stand in for results while the first page loads.
    SkeletonList(itemCount = 3)
}

// ---------------------------------------------------------------------------
// Main screen
// ---------------------------------------------------------------------------

@Composable
fun SearchProductsScreen(
    viewModel: SearchProductsViewModel,
    /** 返回（左上角箭頭） */
    onBack: () -> Unit,
    /** 點搜尋列 */
    onSearchClick: () -> Unit,
    /** 點商品卡 */
    onItemSelect: (Campaign) -> Unit,
    /** 排序 BottomSheet */
    onSortClick: () -> Unit,
    /** 開啟全部篩選 */
    onFilterClick: () -> Unit,
    /** Tab 篩選 click */
    onFilterChange: (FilterTab) -> Unit,
    /** 點活動 */
    onCampaignSelect: (Campaign) -> Unit,
    /** 需先登入 */
    onLoginRequired: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each flow is collected only while the lifecycle is at least started.
    val currentQuery by viewModel.currentQuery.collectAsStateWithLifecycle()
    val scrollIndex by viewModel.scrollIndex.collectAsStateWithLifecycle()
    val scrollOffset by viewModel.scrollOffset.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
    val filter by viewModel.filter.collectAsStateWithLifecycle()
    val campaign by viewModel.campaign.collectAsStateWithLifecycle()
    val sortMode by viewModel.sortMode.collectAsStateWithLifecycle()
    // Bumped each time the list should jump back to the top.
    var scrollToTopKey by remember { mutableStateOf(0) }
    val pagingItems = viewModel.pagingDataResult.collectAsLazyPagingItems()

    // Only refresh failures produce a message; a failed append leaves errorMessage null.
    val refreshError = pagingItems.loadState.refresh as? LoadState.Error
    val loadingElse = stringResource(R.string.search_error_loading)
    val loadError = refreshError?.error
    // HTTP errors show their own localized message when one exists; any other error, or a missing
    // message, falls back to the generic loading text.
    val errorMessage = when (loadError) {
        null -> null
        is HttpException -> loadError.localizedMessage ?: loadingElse
        else -> loadingElse
    }

    val snackbarHostState = remember { SnackbarHostState() }

    // The tabs are rebuilt only when the filter changes, and each is marked active from its part
    // of the filter. The coupon tab is active only when the first hasCoupon entry is 1, and the
    // price tab only when a range is set and differs from PriceRange.default.
    val tabs = remember(filter) {
        val current = filter
        listOf(
            FilterTab("coupon", "優惠商品", current?.hasCoupon?.firstOrNull() == 1, false),
            FilterTab("brand", "品牌", !current?.brands.isNullOrEmpty(), true),
            FilterTab("category", "分類", !current?.categories.isNullOrEmpty(), true),
            FilterTab("price", "價格",
                current?.priceRange != null && current.priceRange != PriceRange.default, true),
            FilterTab("region", "地區", !current?.region.isNullOrEmpty(), true),
        )
    }

    // Keyed on Unit, so one collector runs for as long as the screen is composed; showSnackbar
    // suspends until the snackbar is dismissed or times out, so onLoginRequired runs after it.
    LaunchedEffect(Unit) {
        viewModel.onLogin.collect { message ->
            snackbarHostState.showSnackbar(message)
            onLoginRequired()
        }
    }

    LaunchedEffect(Unit) {
        // Each event raises the key by one, which restarts CampaignPanel's effect keyed on it.
        viewModel.scrollToTop.collect { scrollToTopKey++ }
    }

    // Runs again whenever the refresh error changes; an HTTP 401 goes to the login flow instead of
    // a snackbar.
    LaunchedEffect(loadError) {
        if (loadError is HttpException && loadError.code() == 401) {
            onLoginRequired()
        } else if (errorMessage != null) {
            snackbarHostState.showSnackbar(errorMessage)
        }
    }

    // ── Scaffold ──────────────────────────────────────────────────────────────
    Scaffold(
        modifier = modifier,
        topBar = {
            SearchTopBar(
                query = currentQuery,
                onQueryClick = onSearchClick,
                onBack = onBack,
                onSortClick = onSortClick,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        contentWindowInsets = WindowInsets.systemBars,
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                FilterTabRow(
                    tabs = tabs,
                    sortMode = sortMode,
                    onFilterClick = onFilterClick,
                    onTabClick = onFilterChange,
                )
                CampaignPanel(
                    pagingItems = pagingItems,
                    isRefreshing = isRefreshing,
                    errorMessage = errorMessage,
                    campaign = campaign,
                    scrollIndex = scrollIndex,
                    scrollOffset = scrollOffset,
                    scrollToTopKey = scrollToTopKey,
                    onRefresh = viewModel::refresh,
                    onScrollPositionChange = viewModel::saveScrollPosition,
                    onItemClick = onItemSelect,
                    onLikeClick = viewModel::toggleLike,
                    onCampaignClick = onCampaignSelect,
                    onCouponClick = viewModel::claimCoupon,
                )
            }
        },
    )
}

// ---------------------------------------------------------------------------
// Search-results panel
// ---------------------------------------------------------------------------

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CampaignPanel(
    pagingItems: LazyPagingItems<Campaign>,
    isRefreshing: Boolean,
    errorMessage: String?,
    campaign: Campaign?,
    scrollIndex: Int,
    scrollOffset: Int,
    scrollToTopKey: Int,
    onRefresh: () -> Unit,
    onScrollPositionChange: (Int, Int) -> Unit,
    onItemClick: (Campaign) -> Unit,
    onLikeClick: (Campaign, Boolean) -> Unit,
    onCampaignClick: (Campaign) -> Unit,
    onCouponClick: (Campaign, String) -> Unit,
) {
    // Coupon codes picked in any row live in one shared list, kept across recompositions of this
    // panel.
    val selectedCoupons = remember { mutableStateListOf<String>() }
    val loadState = pagingItems.loadState
    val isLoading = loadState.refresh is LoadState.Loading
    // The list counts as empty only once paging confirms nothing more will be appended, so a blank
    // first page still waiting on an append shows no notice.
    val isEmpty = loadState.refresh is LoadState.NotLoading &&
            loadState.append.endOfPaginationReached &&
            pagingItems.itemCount == 0
    val listState = rememberLazyListState()
    // The saved index can only be applied once that many rows exist. With scrollIndex 25 and 20
    // rows loaded this is false, so restoring waits for the next page.
    val hasEnoughItems = pagingItems.itemCount > scrollIndex
    // Paging has stopped: an error, or the refresh is done and nothing more will be appended.
    val isLoadSettled = when {
        loadState.refresh is LoadState.Error || loadState.append is LoadState.Error -> true
        loadState.refresh is LoadState.NotLoading ->
            (loadState.append as? LoadState.NotLoading)?.endOfPaginationReached == true
        else -> false
    }
    // Whether the saved scroll position has been restored; nothing to restore at the top.
    val restored = remember(scrollIndex, scrollOffset) { mutableStateOf(scrollIndex == 0) }

    // If paging settles before enough rows load, the position is marked restored without
    // scrolling, so the list stays at the top instead of waiting forever.
    LaunchedEffect(scrollIndex, scrollOffset, hasEnoughItems, isLoadSettled, restored.value) {
        if (!restored.value && (hasEnoughItems || isLoadSettled)) {
            if (hasEnoughItems) {
                listState.scrollToItem(scrollIndex, scrollOffset)
            }
            restored.value = true
        }
    }

    // Reporting starts only after restoring, so the list's initial 0,0 position cannot overwrite
    // the saved one before it is applied.
    LaunchedEffect(listState, restored.value) {
        if (restored.value) {
            snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
                .collect { (index, offset) -> onScrollPositionChange(index, offset) }
        }
    }

    LaunchedEffect(scrollToTopKey) {
        // The key starts at 0, so the list is not scrolled on first composition, only after a
        // scroll-to-top event.
        if (scrollToTopKey > 0) {
            listState.scrollToItem(0)
        }
    }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Order matters: loading wins over everything, an error replaces the list only when no
        // rows exist, and the empty notice comes last.
        when {
            isLoading -> SkeletonPlaceholder()

            // When rows are already shown, an error leaves the list in place rather than replacing
            // it.
            errorMessage != null && pagingItems.itemCount == 0 -> ErrorText(errorMessage)

            isEmpty -> ErrorText("無商品")

            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    // The banner takes the first list slot, ahead of the paged rows.
                    if (campaign != null) {
                        item {
                            CampaignBanner(campaign = campaign, onClick = onCampaignClick)
                        }
                    }
                    // Reading pagingItems[index] lets paging load more as rows come into view; a
                    // null placeholder draws nothing.
                    items(count = pagingItems.itemCount) { index ->
                        pagingItems[index]?.let { item ->
                            CampaignItem(
                                campaign = item,
                                selectedCoupons = selectedCoupons,
                                onClick = onItemClick,
                                onLikeClick = onLikeClick,
                                onCouponClick = onCouponClick,
                            )
                        }
                    }
                }
            }
        }
    }
}
