/*
 * Compose screens for a home feed. showHomeContent is a stateless host: it stacks a toolbar and a
 * divider, then either a loading or error placeholder or a tab row over a horizontal pager, and it
 * emits a floating campaign banner after the column. Actions from the toolbar, the tabs, the retry
 * control and the banner each become a HomeEvent sent through one callback, so the caller owns all
 * state, including the pager position and the selected tab. The toolbar animates its colors from
 * the ordinal of ToolbarState and shows an extra header row only when it is expanded. Each
 * interactive or state-bearing node carries a test tag for UI tests.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.sendbird.InitState

/**
 * An outer Box fills the available space with a 16dp inset and aligns to BottomEnd, which places
 * an 80dp square in the bottom-end corner. Tapping the square calls onClick, and a 24dp close
 * control pinned to its top-end corner calls onClose. The image comes from campaign.imageUrl, and
 * no call-to-action handler is passed.
 */
@Composable
fun showFloatingBanner(
    campaign: Campaign,
    onClick: () -> Unit,
    onClose: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.BottomEnd
    ) {
        Box(
            modifier = Modifier
                .size(80.dp)
                .clickable(onClick = onClick)
                .testTag("home_floating_banner")
        ) {
            // The image is declared first, so the close control declared after it is drawn on top
            // inside the Box.
            StyledLabel(
                url = campaign.imageUrl,
                onCtaClick = null,
                modifier = Modifier.fillMaxSize()
            )
            ButtonComposable(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(24.dp)
                    .testTag("home_floating_close_btn")
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Shows a centered message with a retry control 16dp below it, on a full-screen background;
 * onRetry is passed through unchanged.
 */
@Composable
fun showErrorMessage(message: String, onRetry: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(2131099841))
            .testTag("home_error_msg"),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextComposable(
                message,
                color = colorResource(2131100634),
                style = AppTextStyles.body
            )
            Spacer(modifier = Modifier.height(16.dp))
            TextFieldComposable(
                stringResource(2132017277),
                onRetry,
                Modifier.testTag("home_retry_btn"),
                containerColor = colorResource(2131100540),
                borderColor = colorResource(2131100540)
            )
        }
    }
}

/**
 * Shows a thin centered spinner over a full-screen background. showHomeContent uses it while the
 * tab list is still empty and loading.
 */
@Composable
fun showLoading() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(2131099841))
            .testTag("home_loading"),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = colorResource(2131100540),
            strokeWidth = 2.dp
        )
    }
}

/**
 * Takes no state of its own. Colors follow toolbarState, the logo row appears only when the
 * toolbar is expanded, and the search, camera, saved and chat controls each send their own
 * HomeEvent to onClick. columnCount is used only as the badge number on the chat button.
 */
@Composable
fun showToolbar(
    columnCount: Int,
    isChatReady: Boolean,
    initState: InitState?,
    toolbarState: ToolbarState,
    onClick: (HomeEvent) -> Unit
) {
    // All four animated colors below share this one 200ms tween, so they change in step whenever
    // toolbarState changes.
    val colorAnimation = tween<Color>(durationMillis = 200)
    // Targets are chosen by ordinal 0, 1 or 2, and any other ordinal throws. A new ToolbarState
    // constant therefore needs a branch in all four when blocks.
    val backgroundColor by animateColorAsState(
        targetValue = when (toolbarState.ordinal) {
            0 -> colorResource(2131100540)
            1 -> colorResource(2131099804)
            2 -> colorResource(2131100646)
            else -> throw NoWhenBranchMatchedException()
        },
        animationSpec = colorAnimation,
        label = "backgroundColor"
    )
    // Ordinals 0 and 1 both give white icons; only ordinal 2 switches to a resource color.
    // progressTint below follows the same split.
    val iconTint by animateColorAsState(
        targetValue = when (toolbarState.ordinal) {
            0 -> Color.White
            1 -> Color.White
            2 -> colorResource(2131100441)
            else -> throw NoWhenBranchMatchedException()
        },
        animationSpec = colorAnimation,
        label = "iconTint"
    )
    val searchBarBackground by animateColorAsState(
        targetValue = when (toolbarState.ordinal) {
            0 -> colorResource(2131100646)
            1 -> colorResource(2131100646)
            2 -> colorResource(2131099841)
            else -> throw NoWhenBranchMatchedException()
        },
        animationSpec = colorAnimation,
        label = "searchBarBackground"
    )
    val progressTint by animateColorAsState(
        targetValue = when (toolbarState.ordinal) {
            0 -> Color.White
            1 -> Color.White
            2 -> colorResource(2131100441)
            else -> throw NoWhenBranchMatchedException()
        },
        animationSpec = colorAnimation,
        label = "progressTint"
    )
    val isExpanded = (toolbarState == ToolbarState.EXPANDED)

    // background comes before statusBarsPadding, so the animated color also fills the status bar
    // area while the content starts below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .statusBarsPadding()
            .testTag("home_toolbar")
    ) {
        // When collapsed, the 56dp logo row is left out of the layout rather than hidden, so the
        // toolbar becomes 56dp shorter.
        if (isExpanded) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(2131231244),
                    contentDescription = "logo",
                    tint = Color.Unspecified
                )
                // This header link sends BuyWithConfidenceClick. Its icon keeps its own colors and
                // its label stays white whatever the toolbarState.
                Row(
                    modifier = Modifier
                        .clickable { onClick(HomeEvent.BuyWithConfidenceClick) }
                        .testTag("home_buy_with_confidence_btn"),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131231090),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    TextComposable(
                        "\u5b89\u5fc3\u8cfc\u30fb\u5148\u9451\u5b9a\u518d\u51fa\u8ca8",
                        color = Color.White,
                        style = AppTextStyles.label
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the search pill take all the width left over after the saved and
            // chat buttons.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(searchBarBackground, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .clickable { onClick(HomeEvent.SearchClick) }
                    .testTag("home_search_btn"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(2131231322),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colorResource(2131100544)
                )
                Spacer(modifier = Modifier.width(8.dp))
                TextComposable(
                    stringResource(2132018555),
                    color = colorResource(2131100544),
                    maxLines = 1,
                    style = AppTextStyles.body
                )
                // Fills the free space inside the pill so that the camera button sits at its far
                // end.
                Spacer(modifier = Modifier.weight(1f))
                ButtonComposable(
                    onClick = { onClick(HomeEvent.CameraClick) },
                    modifier = Modifier
                        .size(24.dp)
                        .testTag("home_camera_btn")
                ) {
                    Icon(imageVector = Icons.Filled.PhotoCamera, contentDescription = null)
                }
            }
            ButtonComposable(
                onClick = { onClick(HomeEvent.SavedClick) },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(28.dp)
                    .testTag("home_saved_btn")
            ) {
                Icon(imageVector = Icons.Filled.FavoriteBorder, contentDescription = null, tint = iconTint)
            }
            // The badge is drawn only when columnCount is positive; zero or a negative value shows
            // no badge.
            BadgedBox(
                badge = {
                    if (columnCount > 0) {
                        Badge { Text(columnCount.toString()) }
                    }
                }
            ) {
                // The button stays clickable while the spinner shows, and ChatClick carries
                // initState even when it is null.
                ButtonComposable(
                    onClick = { onClick(HomeEvent.ChatClick(initState)) },
                    modifier = Modifier.size(28.dp)
                ) {
                    // isChatReady only decides between the mail icon and a 20dp spinner tinted
                    // with progressTint; it does not disable the button.
                    if (isChatReady) {
                        Icon(imageVector = Icons.Filled.MailOutline, contentDescription = null, tint = iconTint)
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = progressTint,
                            strokeWidth = 2.dp
                        )
                    }
                }
            }
        }
    }
}

/**
 * The caller supplies all the state. It receives toolbar, tab, retry and banner actions as
 * HomeEvents through onItemClick, and onPageAction and pageState go straight to HomeTabPage.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showHomeContent(
    items: List<String>,
    pagerState: PagerState,
    selectedTabIndex: Int,
    columnCount: Int,
    isChatReady: Boolean,
    campaign: Campaign?,
    initState: InitState?,
    tabContents: Map<String, Any?>,
    title: String?,
    spanCount: Int,
    isLoading: Boolean,
    errorMessage: String?,
    toolbarState: ToolbarState,
    onItemClick: (HomeEvent) -> Unit,
    onPageAction: ((Any?) -> Unit)?,
    pageState: HomeFeedState?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(2131100646))
            .testTag("home_content_pager")
    ) {
        showToolbar(
            columnCount = columnCount,
            isChatReady = isChatReady,
            initState = initState,
            toolbarState = toolbarState,
            onClick = onItemClick
        )
        HorizontalDivider()

        // With no tabs, loading takes priority over an error, and if neither applies nothing is
        // drawn below the divider. For example, isLoading false with errorMessage "" leaves a
        // blank area. In the other branch items is non-empty, so coerceIn(0, items.size - 1)
        // always has a valid range: a selectedTabIndex of 5 with 3 tabs puts the indicator on
        // index 2.
        if (items.isEmpty()) {
            if (isLoading) {
                showLoading()
            } else if (!errorMessage.isNullOrEmpty()) {
                showErrorMessage(
                    message = errorMessage,
                    onRetry = { onItemClick(HomeEvent.Retry) }
                )
            }
        } else {
            // Tabs
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex.coerceIn(0, items.size - 1),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("home_tab_row"),
                containerColor = colorResource(2131100646),
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex.coerceIn(0, items.size - 1)]) }
                    )
                }
            ) {
                // A tab click only sends TabClick and does not scroll pagerState here, so the
                // caller must keep pagerState and selectedTabIndex in step. The pager below fills
                // the remaining height through weight(1f) and passes each page index, together
                // with the full items and tabContents, to HomeTabPage.
                items.forEachIndexed { index, tabTitle ->
                    Tab(
                        selected = index == selectedTabIndex,
                        onClick = { onItemClick(HomeEvent.TabClick(index)) },
                        text = { Text(tabTitle) }
                    )
                }
            }
            // Pager content
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                HomeTabPage(page, items, tabContents, title, spanCount, onItemClick, onPageAction, pageState)
            }
        }
    }

    // Floating Banner
    if (campaign != null) {
        // The banner is emitted after the Column rather than inside it, so it comes later in draw
        // order. Because the banner fills the available space, it anchors itself to the bottom-end
        // corner.
        showFloatingBanner(
            campaign = campaign,
            onClick = { onItemClick(HomeEvent.CampaignClick(campaign)) },
            onClose = { onItemClick(HomeEvent.CampaignClose(campaign)) }
        )
    }
}
