/*
 * Builds the home tab's scrolling feed. HomeSections reads sections, paging flows, saved overrides
 * and claiming coupon codes from an optional HomeTabUiState, then shows one of three things: a
 * loading skeleton, an error with a retry button, or a LazyColumn. In that list, sections come
 * first and paged products follow. Each section row goes through SectionByComponent, which picks a
 * composable from the section's component string and passes the section's list index into every
 * callback. HomeSections also restores a saved scroll position once, reports scroll positions,
 * scrolls to the top on refresh, and tracks product impressions by subtracting the section count
 * from list indices. LoadingDots and LoadingRow draw placeholder grids of SkeletonBox tiles.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDeal

/**
 * A null state acts as empty: nothing loading, no error, and no sections or flows. The else branch
 * then renders an empty list rather than the skeleton.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeSections(
    state: HomeTabUiState?,
    isRefreshing: Boolean,
    index: Int = 0,
    onRefresh: (() -> Unit)?,
    onItemClick: (Int, String) -> Unit,
    onItemLongClick: (Int, String) -> Unit,
    content: (Int, ScoredProduct, Int) -> Unit,
    onViewAllClick: (Int, String) -> Unit,
    onRetryClick: (Int, TierCampaignHomeDeal) -> Unit,
    footerContent: (Int, ScoredProduct, Int) -> Unit,
    onLoadMoreClick: (String, Boolean) -> Unit,
    onRefreshClick: (Int, String) -> Unit,
    onDismissClick: (Int, String?) -> Unit,
    onErrorClick: ((Int, String) -> Unit)?,
    onSectionClick: ((Int, String) -> Unit)?,
    onEmptyClick: () -> Unit,
    onScrollEnd: () -> Unit,
    showEmpty: Boolean = true,
    onScroll: ((Int) -> Unit)? = null,
    onSort: ((Int, Int) -> Unit)?,
    context: ItemListContext?,
) {
    val isLoading: Boolean = state != null && state.isLoading
    val errorMessage: String? = state?.errorMessage
    val sections: List<Section> = state?.sections ?: emptyList()
    val productListFlows = state?.productListFlows ?: emptyMap()
    val savedOverrides: Map<String, ProductOverrideState?> = state?.savedOverrides ?: emptyMap()
    val claimingHomeDealCouponCodes: Set<String> = state?.claimingHomeDealCouponCodes ?: emptySet()
    // Remembered across recompositions, so each flow keeps its LazyPagingItems in insertion order.
    // The first entry inserted is the one used for impression tracking below.
    val productFlows = remember { LinkedHashMap<String, LazyPagingItems<ScoredProduct>>() }
    for ((flowKey, flow) in productListFlows) {
        // key(flowKey) ties each collectAsLazyPagingItems call to its flow's key. When flows are
        // added, removed or reordered, the remembered paging state follows the key rather than the
        // loop position.
        key(flowKey) {
            productFlows[flowKey] = flow.collectAsLazyPagingItems()
        }
    }
    // Drops entries whose key is no longer in the state. The map outlives recompositions, so
    // without this a removed flow would keep rendering.
    productFlows.keys.retainAll(productListFlows.keys)
    val savedIndex: Int = state?.savedScrollIndex ?: 0
    val savedOffset: Int = state?.savedScrollOffset ?: 0
    val scrollState = remember { LazyListState(0, 0) }
    // Only the first flow is tracked, and its products sit right after the sections in the
    // LazyColumn.
    val productsList = productFlows.values.firstOrNull()
    val trackingKey = context to productsList
    if (context != null && productsList != null) {
        ItemListContextEffect(trackingKey, context, onRefresh = { productsList.refresh() })
        // List indices are shifted by sections.size: with 3 sections, LazyColumn item 5 is product
        // 2 of the first flow. Items outside 0 until itemCount, meaning sections or later flows,
        // are filtered out, and peek reads an item without triggering a page load.
        ItemListImpressionTracker(
            trackingKey,
            visibleItems = {
                scrollState.layoutInfo.visibleItemsInfo.filter { it.index - sections.size in 0 until productsList.itemCount }
            },
            itemAt = { position -> productsList.peek(position - sections.size) },
            onImpression = { product, position -> logItemListImpression(context, product, position - sections.size) },
        )
    }
    // True once the saved scroll position has been applied (or there was none to apply).
    val isFirstLaunch = remember { mutableStateOf(savedIndex == 0) }
    // Runs once when entering composition. If a non-zero saved index exists, it jumps there
    // instantly, then sets the flag so the scroll reports below can start.
    LaunchedEffect(Unit) {
        if (!isFirstLaunch.value) {
            scrollState.scrollToItem(savedIndex, savedOffset)
            isFirstLaunch.value = true
        }
    }
    // Emits the first visible index and offset whenever either changes. They go to onSort only
    // after the restore above, so the initial 0,0 position is not reported over a saved one.
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.firstVisibleItemIndex to scrollState.firstVisibleItemScrollOffset }
            .collect { (firstIndex, offset) ->
                if (isFirstLaunch.value) {
                    onSort?.invoke(firstIndex, offset)
                }
            }
    }
    // Starts at -1 so the first refresh for any index, including 0, scrolls to the top.
    val lastScrollToTopIndex = remember { mutableIntStateOf(-1) }
    // Relaunches when the tab index or refresh flag changes. A refresh scrolls to the top and
    // calls onRefresh only once per index: refreshing index 0 twice in a row acts once, while a
    // later refresh with index 1 acts again.
    LaunchedEffect(index, isRefreshing) {
        if (isRefreshing && index != lastScrollToTopIndex.intValue) {
            lastScrollToTopIndex.intValue = index
            scrollState.animateScrollToItem(0)
            onRefresh?.invoke()
        }
    }
    // derivedStateOf limits layoutInfo reads to changes of the last visible item. The effect below
    // relaunches whenever that item info changes and passes its LazyColumn index, sections
    // included, to onScroll.
    val lastVisibleItem = remember { derivedStateOf { scrollState.layoutInfo.visibleItemsInfo.lastOrNull() } }
    LaunchedEffect(lastVisibleItem.value) {
        lastVisibleItem.value?.let { onScroll?.invoke(it.index) }
    }
    // Pulling down calls onEmptyClick, and the indicator drawn at the end of the Box spins while
    // isLoading is true.
    val pullRefreshState = rememberPullRefreshState(isLoading, onEmptyClick)
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(2131099841), RectangleShape)
            .pullRefresh(pullRefreshState)
    ) {
        // The skeleton and the error view replace the list only when there are no sections. Once
        // sections exist, loading and errors leave the list on screen.
        if (isLoading && sections.isEmpty()) {
            HomeLoadingSkeleton()
        } else if (!errorMessage.isNullOrEmpty() && sections.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(errorMessage, color = colorResource(2131100634), style = AppTypography.body)
                    Spacer(Modifier.height(16.dp))
                    // The retry button calls onScrollEnd, not onRefresh.
                    AppButton(
                        text = stringResource(2132017277),
                        onClick = onScrollEnd,
                        borderColor = colorResource(2131100540),
                        textColor = colorResource(2131100540),
                    )
                }
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = scrollState,
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                // Arguments bind to SectionByComponent by position, not by name, so callbacks
                // arrive under other parameter names there. For example, onItemClick arrives as
                // onSectionClick, claimingHomeDealCouponCodes as visibleItemIds, and showEmpty as
                // isExpanded. Keep this order in step with that signature.
                itemsIndexed(sections) { position, section ->
                    SectionByComponent(
                        section, position, onItemClick, onItemLongClick, onViewAllClick, onRetryClick, content,
                        onLoadMoreClick, onRefreshClick, onDismissClick, onErrorClick, onSectionClick,
                        claimingHomeDealCouponCodes, showEmpty
                    )
                }
                // Each flow's products follow the sections in map order. A null item, a
                // placeholder not yet loaded, renders nothing. footerContent gets the section
                // count plus the position within that flow.
                productFlows.values.forEach { pagingItems ->
                    items(pagingItems.itemCount) { position ->
                        pagingItems[position]?.let { product ->
                            ProductFeedItem(
                                product,
                                savedOverrides,
                                onClick = { footerContent(sections.size, product, position) },
                                onSaveClick = onLoadMoreClick,
                            )
                        }
                    }
                }
            }
        }
        PullRefreshIndicator(isLoading, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Three rows of two equal-width 260dp tiles. The 12dp spacer goes only between rows (times 0 and
 * 1), giving 3 × 260 + 2 × 12 = 804dp of height.
 */
@Composable
fun LoadingDots(modifier: Modifier) {
    Column(modifier) {
        repeat(3) { times ->
            Row(Modifier.fillMaxWidth(1f)) {
                SkeletonBox(Modifier.weight(1f), height = 260.dp, shape = RoundedCornerShape(6.dp))
                Spacer(Modifier.width(12.dp))
                SkeletonBox(Modifier.weight(1f), height = 260.dp, shape = RoundedCornerShape(6.dp))
            }
            if (times < 2) {
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}

/**
 * One row of the same two-tile layout, with the caller's modifier widened to full width.
 */
@Composable
fun LoadingRow(modifier: Modifier) {
    Row(modifier.fillMaxWidth(1f)) {
        SkeletonBox(Modifier.weight(1f), height = 260.dp, shape = RoundedCornerShape(6.dp))
        Spacer(Modifier.width(12.dp))
        SkeletonBox(Modifier.weight(1f), height = 260.dp, shape = RoundedCornerShape(6.dp))
    }
}

// Renders the UI that matches the section's component type.
@Composable
fun SectionByComponent(
    section: Section,
    index: Int,
    onSectionClick: (Int, String) -> Unit,
    onItemClick: (Int, String) -> Unit,
    onItemLongClick: (Int, String) -> Unit,
    onViewAllClick: (Int, TierCampaignHomeDeal) -> Unit,
    scrollState: (Int, ScoredProduct, Int) -> Unit,
    onRetryClick: (String, Boolean) -> Unit,
    onErrorClick: (Int, String) -> Unit,
    onLoadMoreClick: (Int, String?) -> Unit,
    onRefreshClick: ((Int, String) -> Unit)?,
    onDismissClick: ((Int, String) -> Unit)?,
    visibleItemIds: Set<String>,
    isExpanded: Boolean,
) {
    // Each branch passes the section's index into the callbacks so handlers know which section
    // fired. Null titles fall back to a fixed title for video_carousel and store_coupon_rows, and
    // a null showRanking counts as false. Unknown component strings render as plain text of the
    // component and title; for example, component banner with no title shows banner ().
    when (section.component) {
        "image_carousel" -> {
            ImageCarouselSection(section, { link -> onSectionClick(index, link) }, 0L)
        }
        "image_link" -> {
            ImageLinkSection(section.sectionEvent, { link -> onSectionClick(index, link) })
        }
        "product_row" -> {
            ProductRowSection(
                section.title,
                section.listProducts,
                section.showRanking ?: false,
                { productId -> onItemClick(index, productId) },
                { onLoadMoreClick(index, section.title) }
            )
        }
        "product_save_row" -> {
            ProductSaveRowSection(
                section.title,
                section.recentViewedProducts,
                { productId -> onItemClick(index, productId) },
                onRetryClick,
                { onLoadMoreClick(index, null) }
            )
        }
        "video_carousel" -> {
            VideoCarouselSection(
                section.title ?: "拍影音",
                section.listScoredProducts,
                { product, position -> scrollState(index, product, position) },
                isExpanded,
                { onLoadMoreClick(index, null) }
            )
        }
        "image_row" -> {
            ImageRowSection(
                section.title,
                section.sectionEvent,
                { link -> onSectionClick(index, link) },
                { link -> onLoadMoreClick(index, link) }
            )
        }
        "image_rectangle_row" -> {
            ImageRectangleRowSection(section.title, section.sectionEvent, { link -> onSectionClick(index, link) })
        }
        "image_square_rows" -> {
            ImageSquareRowsSection(
                section.title,
                section.sectionEvent,
                { link -> onSectionClick(index, link) },
                { link -> onLoadMoreClick(index, link) }
            )
        }
        "image_circle_row" -> {
            ImageCircleRowSection(section.title, section.sectionEvent, { link -> onSectionClick(index, link) })
        }
        "image_text_two_rows" -> {
            ImageTextTwoRowsSection(
                section.title,
                section.sectionEvent,
                { link -> onSectionClick(index, link) },
                { link -> onLoadMoreClick(index, link) }
            )
        }
        "image_text_event" -> {
            ImageTextEventSection(section.sectionEvent, { link -> onSectionClick(index, link) })
        }
        "image_text_nav" -> {
            ImageTextNavSection(section.sectionEvent, { link -> onSectionClick(index, link) })
        }
        "event_image_square_row" -> {
            // Event sections receive the whole Section and send their second callback's link
            // through onErrorClick.
            EventImageSquareRowSection(
                section,
                { link -> onSectionClick(index, link) },
                { link -> onErrorClick(index, link) }
            )
        }
        "user_collection" -> {
            // In user_collection, event_user_collection and closet_promote, taps on a user go to
            // onItemLongClick with the user id.
            UserCollectionSection(section.title, section.users, { userId -> onItemLongClick(index, userId) })
        }
        "event_user_collection" -> {
            EventUserCollectionSection(
                section,
                { userId -> onItemLongClick(index, userId) },
                { link -> onErrorClick(index, link) }
            )
        }
        "closet_promote" -> {
            ClosetPromoteSection(
                section.closetPromote,
                { userId -> onItemLongClick(index, userId) },
                { productId -> onItemClick(index, productId) }
            )
        }
        "store_coupon_rows" -> {
            val title: String = section.title ?: "優惠賣場"
            // onRefreshClick and onDismissClick are nullable, so these actions do nothing when the
            // caller passes null. visibleItemIds is passed through unchanged.
            StoreCouponRowsSection(
                title,
                section.homeDeals,
                visibleItemIds,
                { deal -> onViewAllClick(index, deal) },
                { link -> onRefreshClick?.invoke(index, link) },
                { couponCode -> onDismissClick?.invoke(index, couponCode) }
            )
        }
        else -> {
            Text(
                section.component + " (" + (section.title ?: "") + ")",
                Modifier.padding(16.dp),
                color = colorResource(2131100441),
                style = AppTypography.body
            )
        }
    }
}
