/*
 * Builds the list page: a full-size column with a header row (a search bar, a header icon button
 * and a chat icon with a count badge), then a divider, then the home sections. ListPageContent
 * passes its header callbacks unchanged to ErrorStateContent. It passes every other handler and
 * flag straight to HomeSections, adding only the tab config and an analytics item-list context
 * that it derives from the state. None of these composables hold state of their own; all data
 * comes in through parameters.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.sendbird.InitState

/**
 * Header row with the search bar, its action buttons and the badged chat entry.
 */
@Composable
fun ErrorStateContent(
    badgeCount: Int,
    chatEnabled: Boolean,
    initState: InitState?,
    onSearchBarClick: () -> Unit,
    onSearchBarIconClick: () -> Unit,
    onHeaderIconClick: () -> Unit,
    chatIndicator: TabIndicator,
    onChatAction: (Any?) -> Unit,
) {
    // Outer header row. The search bar takes the remaining width through weight, so the two
    // trailing icons keep their own sizes at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(2131100646), RectangleShape)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A tap anywhere in this rounded search bar runs onSearchBarClick, while the inner icon
        // button runs its own onSearchBarIconClick.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(colorResource(2131099841), RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .clickableArea(onSearchBarClick, false),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(2131231322),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colorResource(2131100544),
            )
            Spacer(Modifier.size(8.dp))
            Text(
                text = stringResource(2132018555),
                color = colorResource(2131100544),
                maxLines = 1,
                style = AppTextStyles.hint,
            )
            // The weighted spacer pushes the search bar's icon button to its right edge, whatever
            // the hint length.
            Spacer(Modifier.weight(1f))
            IconButton(
                onClick = onSearchBarIconClick,
                modifier = Modifier.size(24.dp),
            ) {
                SearchBarIconContent()
            }
        }
        // A separate header action, set 8 dp apart from the search bar.
        IconButton(
            onClick = onHeaderIconClick,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(28.dp),
        ) {
            HeaderIconContent()
        }
        // The badge shows badgeCount over the chat icon; chatEnabled, initState, chatIndicator and
        // onChatAction are all passed on to ChatIconContent.
        BadgedBox(
            badge = { CountBadge(badgeCount) },
        ) {
            ChatIconContent(initState, chatIndicator, onChatAction, chatEnabled)
        }
    }
}

/**
 * Lays out the whole list page. onSectionEvent defaults to a remembered no-op, so callers that
 * ignore section events need not pass one, and recompositions keep the same lambda instance.
 */
@Composable
fun ListPageContent(
    state: HomeUiState,
    badgeCount: Int,
    chatEnabled: Boolean,
    initState: InitState?,
    onSearchBarClick: () -> Unit,
    onSearchBarIconClick: () -> Unit,
    onHeaderIconClick: () -> Unit,
    chatIndicator: TabIndicator,
    onChatAction: (Any?) -> Unit,
    productActionHandler: ProductActionHandler,
    visibleProductsHandler: ComposeActionLambda2,
    feedClickHandler: FeedClickHandler,
    tabTextStyle: TabTextStyle,
    tabIconStyle: TabIconStyle,
    bannerActionHandler: BannerActionHandler2,
    tabAnimation: TabAnimation,
    productListCallback: ProductListCallback,
    sectionCallback: SectionCallback,
    onSectionAction: (Any?, Any?) -> Unit,
    onSectionEvent: (Any?, Any?) -> Unit = remember { { _, _ -> } },
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    isLoadingMore: Boolean,
    onItemEvent: (Any?, Any?) -> Unit,
) {
    // Looks up the category tab config by its fixed key. A missing entry gives null, which flows
    // on as a null tabConfig and a null enName.
    val tabConfig = state.tabConfigs["home_tab_category"]
    Row(
        modifier = Modifier
            .applyWindowInsets()
            .fillMaxSize()
            .background(colorResource(2131100646), RectangleShape),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The header comes first, then a divider, then the sections, which fill the rest of
            // the column.
            ErrorStateContent(
                badgeCount,
                chatEnabled,
                initState,
                onSearchBarClick,
                onSearchBarIconClick,
                onHeaderIconClick,
                chatIndicator,
                onChatAction,
            )
            SectionDivider()
            val enName = tabConfig?.config?.enName
            val sourceName = "列表頁商品列表"
            // Analytics context for the listed products: the list_page path segment extended with
            // the tab's enName, plus a fixed source label.
            val itemListContext = ItemListContext(
                ProductListConfigMapper.appendSegment("list_page", enName),
                sourceName,
            )
            // Every handler, flag and callback is forwarded unchanged; only tabConfig and
            // itemListContext come from this function.
            HomeSectionComposables.HomeSections(
                tabConfig = tabConfig,
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                productActionHandler = productActionHandler,
                visibleProductsHandler = visibleProductsHandler,
                feedClickHandler = feedClickHandler,
                tabTextStyle = tabTextStyle,
                tabIconStyle = tabIconStyle,
                bannerActionHandler = bannerActionHandler,
                tabAnimation = tabAnimation,
                productListCallback = productListCallback,
                sectionCallback = sectionCallback,
                onSectionAction = onSectionAction,
                onSectionEvent = onSectionEvent,
                onLoadMore = onLoadMore,
                onRetry = onRetry,
                isLoadingMore = isLoadingMore,
                onItemEvent = onItemEvent,
                itemListContext = itemListContext,
            )
        }
    }
}
