/*
 * Collects every view model flow with lifecycle awareness and keeps the pager and selectedTabState
 * in step both ways: a new selected tab scrolls the pager, and a page the pager settles on goes
 * back through onTabSelected. The search bar hint, tab row, pager and suggestion overlay all key
 * off that one tab index, and a non-empty query locks swiping between pages.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

/**
 * Search screen: a search bar, a tab row with paged content and, while a query is typed
 * on the first tab, a suggestion list shown over the content.
 */
@Composable
fun WalletSection(
    viewModel: SearchMainComposeViewModel,
    onClickFirst: () -> Unit,
    onClickSecond: () -> Unit,
    modifier: Modifier = Modifier
) {
    val searchQueryState by viewModel.searchQueryState.collectAsStateWithLifecycle()
    val selectedTabState by viewModel.selectedTabState.collectAsStateWithLifecycle()
    val recentSearchTermsState by viewModel.recentSearchTermsState.collectAsStateWithLifecycle()
    val topRecentSearchTermsState by viewModel.topRecentSearchTermsState.collectAsStateWithLifecycle()
    val recentUsersState by viewModel.recentUsersState.collectAsStateWithLifecycle()
    val searchResultsState by viewModel.searchResultsState.collectAsStateWithLifecycle()
    val suggestedUsersState by viewModel.suggestedUsersState.collectAsStateWithLifecycle()
    val trendingItemsState by viewModel.trendingItemsState.collectAsStateWithLifecycle()
    val isSearchActiveState by viewModel.isSearchActiveState.collectAsStateWithLifecycle()

    // One paging list is passed to both pages of the pager.
    val lazyPagingItems = viewModel.uiStateFlow.collectAsLazyPagingItems()

    // Used only when the pager state is first created; later tab changes reach the pager through
    // the effect below.
    val initialPage = selectedTabState
    // The page count is fixed at 2 to match the two entries of tabTitles.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { 2 }
    )

    // Synchronize pager state with view model
    LaunchedEffect(selectedTabState) {
        // Reruns on each selected tab change; tapping tab 1 sets it to 1 and this animates the
        // pager to page 1.
        pagerState.animateScrollToPage(selectedTabState)
    }

    // Sync pager changes back to view model
    LaunchedEffect(pagerState) {
        // snapshotFlow emits currentPage as it changes; the comparison skips pages the view model
        // already has, such as the one the effect above scrolled to.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page != selectedTabState) {
                viewModel.onTabSelected(page)
            }
        }
    }

    // Index 0 is the trending title and index 1 recent searches, the same indices as pages and
    // tabs.
    val tabTitles = listOf(
        stringResource(R.string.trending),
        stringResource(R.string.recent_searches)
    )

    Box(
        modifier = ScreenModifiers.insets(modifier)
            .fillMaxSize()
            .background(Color2.background)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Search bar
            SearchTopBar(
                searchQueryState,
                if (selectedTabState == 0) {
                    // On tab 0 the item search hint is shown, on any other tab the recent-search
                    // hint; the next flag is true only on tab 0 with an empty query.
                    stringResource(R.string.search_item)
                } else {
                    stringResource(R.string.recent_search_hint)
                },
                selectedTabState == 0 && searchQueryState.isEmpty(),
                { query -> viewModel.onSearchQueryChanged(query) },
                { viewModel.onSearch() },
                onClickSecond,
                onClickFirst,
                { viewModel.onSearchSubmitted(selectedTabState, searchQueryState) },
                null
            )

            SectionDivider()

            // weight(1f) gives this box the height left below the search bar and divider; the
            // suggestion list is drawn after the tabs, so it lies over them.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f)
            ) {
                // Tabs and paged content
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    TagRow(
                        tabTitles,
                        selectedTabState,
                        { tabIndex -> viewModel.onTabSelected(tabIndex) },
                        null
                    )

                    // Any typed query, e.g. "ab", turns swiping off, so the page then changes only
                    // through the tab row.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        userScrollEnabled = searchQueryState.isEmpty()
                    ) { page ->
                        WalletSectionContent(
                            page,
                            viewModel,
                            lazyPagingItems,
                            topRecentSearchTermsState,
                            recentUsersState,
                            searchResultsState,
                            suggestedUsersState,
                            trendingItemsState,
                            isSearchActiveState
                        )
                    }
                }

                // Suggestions shown over the content while typing on the first tab
                if (selectedTabState == 0 &&
                    searchQueryState.isNotEmpty() &&
                    recentSearchTermsState.isNotEmpty()
                ) {
                    // Appears only on tab 0 with a non-empty query and at least one recent term; a
                    // chosen suggestion is sent along with the current query.
                    SearchSuggestionList(
                        searchQueryState,
                        recentSearchTermsState,
                        { suggestion -> viewModel.onSuggestionSelected(suggestion, searchQueryState) },
                        Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}
