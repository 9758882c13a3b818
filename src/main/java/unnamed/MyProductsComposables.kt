/*
 * Builds the seller's product listing screen: a route collects the view model's product state and
 * one-shot events, a stateless layout draws the top bar, pager, floating button and dialogs, and a
 * per-tab page shows a pull-to-refresh list. All dialog state lives in the route. Each confirm
 * callback calls the view model and then clears its own state, which closes that dialog. The
 * selected tab is kept in step in both directions: view model state drives the pager through one
 * effect, and a settled swipe writes back through another. Each pager page gets the same state
 * holders, so the tag selection and error message are shared across pages.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.MyProductDisplay
import com.ralverex.popchillapp.data.models.wallet.Notification
import kotlinx.coroutines.flow.update

// 这个文件是我的商品页面的 Compose 入口和页面组合层。
object MyProductsComposables {
    /**
     * A stateless chip: the caller decides whether it is selected. ProductFilterTabs passes
     * whether the tag is in its set, so the chip's look always matches that set.
     */
    @Composable
    fun MyProductsTab(text: String, isSelected: Boolean, onClick: () -> Unit) {
        // The background colour changes to blue when the chip is selected, and the text colour
        // changes between white and grey. clickable sits before padding, so the whole
        // padded chip takes taps.
        Text(text = text,
            style = TypographyStyles.bodyLarge,
            color = colorResource(
                if (isSelected) R.color.white_ffffff else R.color.content_body_757575
            ),
            modifier = Modifier
                .background(
                    colorResource(
                        if (isSelected) R.color.secondaryText_007aff else R.color.tagBackground_f7f7f7
                    ),
                    RoundedCornerShape(4.dp)
                )
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 8.dp))
    }


    /**
     * Owns every dialog and snackbar state for the screen. It turns view model events into that
     * state and passes plain values and callbacks down to MyProductsContent, so the layout below
     * never touches the view model directly.
     */
    @Composable
    fun MyProductsRoute(
        myProductsViewModel: MyProductsViewModel,
        selectedTabIndex: Int,
        sellerNavigator: SellerNavigator,
    ) {
        // Collected with lifecycle awareness, so updates stop while the screen is below the
        // started state. Each new value recomposes this route and everything it passes
        // productsState to.
        val productsState by myProductsViewModel.productsUiState.collectAsStateWithLifecycle()
        // Resolved once here and handed to every pager page, so pages do not each look it up.
        val hintVisibleLimit = stringResource(R.string.wallet_authentication_hint_visible_limit)
        val snackbarHostState = remember { SnackbarHostState() }
        // Holds the product whose action dialog is open, or null when none is open. It is a plain
        // remember, so unlike errorMessage and pinProductNo it does not survive activity
        // recreation.
        val setProductNo = remember { mutableStateOf<MyProductDisplay?>(null) }
        // rememberSaveable keeps a pending error message across configuration changes, so the
        // error dialog reappears after rotation.
        val errorMessage = rememberSaveable { mutableStateOf<String?>(null) }
        // Non-null while the force-feature confirmation is shown. It is not saved, so recreation
        // drops this dialog.
        val forceFeatureDialog = remember {
            mutableStateOf<ForceFeatureDialogState?>(null)
        }
        // Product number waiting for the pin confirmation; 0 means no dialog
        val pinProductNo = rememberSaveable { mutableLongStateOf(0L) }
        // The same state object goes to every page, so tags chosen on one page are still selected
        // after switching tabs.
        val selectedTags = rememberSaveable { mutableStateOf(emptySet<MyProductTag>()) }
        // The page count is a lambda that reads productsState.tabs.size, so the pager follows the
        // current tab list. initialPage is used only when the state is first created.
        val pagerState =
            rememberPagerState(initialPage = selectedTabIndex) { productsState.tabs.size }
        // Reruns whenever the caller passes a new index. The index is clamped into the SellerType
        // range, so if SellerType had three entries, an index of 5 would become 2 before it is
        // stored.
        LaunchedEffect(selectedTabIndex) {
            myProductsViewModel.productsStateFlow
                .update { it.copy(selectedTab = selectedTabIndex.coerceIn(0, SellerType.entries.lastIndex)) }
        }

        // This is the state-to-pager direction. The equality check means that after a swipe, when
        // the effect below has already written the settled page, this effect finds the pager on
        // that page and skips the animation.
        LaunchedEffect(productsState.selectedTab) {
            if (pagerState.currentPage != productsState.selectedTab) {
                pagerState.animateScrollToPage(productsState.selectedTab)
            }
        }
        // A page reached by swiping becomes the selected tab once the pager settles on it.
        LaunchedEffect(pagerState.settledPage) {
            // This is the pager-to-state direction. settledPage starts at initialPage, so on first
            // composition this writes the initial page back as well.
            myProductsViewModel.productsStateFlow
                .update { it.copy(selectedTab = pagerState.settledPage) }
        }
        // Keyed on Unit, so the collector runs for the route's whole time in composition and is
        // not restarted. showSnackbar suspends until the snackbar goes away, so any event that
        // follows a ShowSnackBar waits until then.
        LaunchedEffect(Unit) {
            myProductsViewModel.events.collect { dialogEvent ->
                when (dialogEvent) {
                    is DialogEvent.Dismiss -> sellerNavigator.onDismiss()
                    is DialogEvent.ShowErrorDialog -> errorMessage.value = dialogEvent.message
                    is DialogEvent.ShowFeatureForceConfirmDialog -> forceFeatureDialog.value =
                        ForceFeatureDialogState(
                            productNo = dialogEvent.productNo,
                            status = dialogEvent.status,
                            dialogData = dialogEvent.dialogData
                        )
                    is DialogEvent.ShowPinConfirmDialog -> pinProductNo.longValue = dialogEvent.productNo
                    is DialogEvent.ShowSnackBar -> snackbarHostState.showSnackbar(dialogEvent.message)
                }
            }
        }
        // Each dialog value is read here, so setting or clearing it recomposes MyProductsContent
        // and shows or hides the matching dialog. Confirm lambdas call the view model first and
        // then reset the state to null or 0.
        MyProductsContent(
            productsState = productsState,
            pagerState = pagerState,
            snackbarHostState = snackbarHostState,
            productDialogAction = setProductNo.value,
            pinProductNo = pinProductNo.longValue,
            forceFeatureDialog = forceFeatureDialog.value,
            errorMessage = errorMessage.value,
            onOpenProductDetail = sellerNavigator.sellerInfo,
            sellerNavigator = sellerNavigator.actions,
            sheetState = sellerNavigator.sheetState,
            sellingImportWarnings = sellerNavigator.filter,
            onTabSelect = { index ->
                myProductsViewModel.productsStateFlow.update { it.copy(selectedTab = index) }
                val selectedTabKey = myProductsViewModel.productsStateFlow.value
                    .tabs[myProductsViewModel.productsStateFlow.value.selectedTab].item.key
                if (selectedTabKey == "selling") {
                    // The tab key is read back from the flow right after the update, so it is the
                    // key of the index just selected. The remittance notification is refreshed
                    // only when that key is "selling".
                    myProductsViewModel.refreshRemittanceNotification()
                }
            },
            onDismissProductDialog = { setProductNo.value = null },
            onConfirmProductDialog = { product ->
                myProductsViewModel.toggleStopSelling(product)
                setProductNo.value = null
            },
            onDismissPinDialog = { pinProductNo.longValue = 0L },
            onConfirmPin = { productNo, tabKey ->
                myProductsViewModel.pinProduct(productNo, tabKey)
                pinProductNo.longValue = 0L
            },
            onDismissForceFeatureDialog = { forceFeatureDialog.value = null },
            onConfirmForceFeature = { dialogData ->
                myProductsViewModel.forceFeature(dialogData)
                forceFeatureDialog.value = null
            },
            onDismissErrorDialog = { errorMessage.value = null },
            content = { page ->
                MyProductsPagerPage(
                    page = page,
                    viewModel = myProductsViewModel,
                    sellerNavigator = sellerNavigator,
                    productsState = productsState,
                    selectedTags = selectedTags,
                    errorMessage = errorMessage,
                    hintVisibleLimit = hintVisibleLimit,
                    selectedProduct = setProductNo,
                )
            }
        )
    }

    /**
     * Stateless layout. The Scaffold is drawn first and the dialogs after it. Each dialog is
     * controlled by its own argument, so more than one can be composed at the same time if several
     * are set.
     */
    @Composable
    fun MyProductsContent(
        productsState: ProductsState,
        pagerState: PagerState,
        snackbarHostState: SnackbarHostState,
        productDialogAction: MyProductDisplay?,
        pinProductNo: Long,
        forceFeatureDialog: ForceFeatureDialogState?,
        errorMessage: String?,
        onOpenProductDetail: SellerInfo,
        sellerNavigator: SellerActions,
        sheetState: SellerSheetState,
        sellingImportWarnings: ProductFilterFunction,
        onTabSelect: (Int) -> Unit,
        onDismissProductDialog: () -> Unit,
        onConfirmProductDialog: (MyProductDisplay) -> Unit,
        onDismissPinDialog: () -> Unit,
        onConfirmPin: (Long, String) -> Unit,
        onDismissForceFeatureDialog: () -> Unit,
        onConfirmForceFeature: (ForceFeatureDialogState) -> Unit,
        onDismissErrorDialog: () -> Unit,
        content: @Composable (Int) -> Unit,
    ) {
        // innerPadding is applied to the pager, so pages sit clear of the top bar and the other
        // Scaffold slots.
        Scaffold(
            topBar = {
                MyProductsTopBar(
                    productsState = productsState,
                    sellerInfo = onOpenProductDetail,
                    actions = sellerNavigator,
                    sheetState = sheetState,
                    onTabSelect = onTabSelect
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = { MyProductsFloatingButton(sellingImportWarnings) },
            containerColor = colorResource(R.color.white_f2f3f5)
        ) { innerPadding ->
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(innerPadding)
            ) { page ->
                content(page)
            }
        }

        // Product action dialog — visible when a product menu is open
        productDialogAction?.let { product ->
            val title = if (product.isStopSelling())
                // A product that is already stopped gets the restore text, and any other product
                // gets the stop-selling text. Confirm in both cases passes the same product back,
                // and the route then calls toggleStopSelling.
                stringResource(R.string.my_product_restore_product)
            else
                stringResource(R.string.my_product_stop_selling_product)
            AlertDialog(
                onDismissRequest = onDismissProductDialog,
                confirmButton = {
                    TextButton(onClick = { onConfirmProductDialog(product) }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = onDismissProductDialog) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                },
                text = { Text(text = title) }
            )
        }

        // Pin confirmation dialog — visible when a product number is waiting
        if (pinProductNo > 0L) {
            // The key of the selected tab is read when this is composed and sent with the product
            // number. For example, pinProductNo 42 on a tab keyed "selling" confirms as
            // onConfirmPin(42, "selling").
            val currentTag = productsState.tabs[productsState.selectedTab].item.key
            AlertDialog(
                onDismissRequest = onDismissPinDialog,
                confirmButton = {
                    TextButton(onClick = { onConfirmPin(pinProductNo, currentTag) }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = onDismissPinDialog) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                },
                text = { Text(text = stringResource(R.string.my_product_pin_confirm)) }
            )
        }

        // Force-feature confirmation dialog
        forceFeatureDialog?.let { dialogData ->
            AlertDialog(
                onDismissRequest = onDismissForceFeatureDialog,
                confirmButton = {
                    TextButton(onClick = { onConfirmForceFeature(dialogData) }) {
                        // Passes the whole dialog state back. The route hands it to forceFeature
                        // and then clears it.
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = onDismissForceFeatureDialog) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                },
                title = { Text(text = dialogData.dialogData) },
                text = { StyleDataText(styleData = dialogData.status) }
            )
        }

        // Error dialog
        errorMessage?.let { msg ->
            AlertDialog(
                onDismissRequest = onDismissErrorDialog,
                confirmButton = {
                    TextButton(onClick = onDismissErrorDialog) {
                        // There is only one button. Both it and an outside dismissal call
                        // onDismissErrorDialog, which sets the message to null in the route.
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                text = { Text(text = msg) }
            )
        }
    }

    /**
     * One page of the pager. Its list is built in order: an optional notification card, an
     * optional tag filter row, an empty placeholder when needed, then one row per paged item.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MyProductsPage(
        tabKey: String,
        notification: Notification?,
        pagingItems: LazyPagingItems<MyProductDisplay>,
        listState: LazyListState,
        onRefresh: () -> Unit,
        onAddProduct: () -> Unit,
        onNotificationClick: (Notification) -> Unit,
        onProductClick: (MyProductDisplay) -> Unit,
        onEditProduct: (MyProductDisplay) -> Unit,
        onProductMenuClick: (MyProductDisplay) -> Unit,
        onShareProduct: (MyProductDisplay) -> Unit,
        onPinProduct: (MyProductDisplay) -> Unit,
        onFeatureProduct: (MyProductDisplay) -> Unit,
        tags: Set<MyProductTag>,
        onTagClick: (MyProductTag) -> Unit,
    ) {
        // Only a reload of an already filled list shows the refresh indicator
        val isRefreshing = pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount > 0
        // Remembered inside the page, so each pager page has its own pull state.
        val pullToRefreshState = rememberPullToRefreshState()
        // The filter chips appear only on the "selling" tab and only when there is no
        // notification, so a notification card replaces the chips at the top.
        val showTagFilter = tabKey == "selling" && notification == null
        // The same isRefreshing value drives both the box and its indicator, so the spinner shows
        // only during a refresh of a list that already has items.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        ) {
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize()
            ) {
                // Placed first, so the card scrolls with the list as its first row.
                if (notification != null) {
                    item {
                        NotificationCard(
                            notification = notification,
                            onClick = { onNotificationClick(notification) }
                        )
                    }
                }
                // Shown as a list row, so the chips scroll away with the content.
                if (showTagFilter) {
                    item {
                        ProductFilterTabs(
                            status = tags,
                            onTabClick = onTagClick
                        )
                    }
                }
                // The placeholder is shown when there are no items and the refresh is not Loading,
                // which includes a failed refresh. While a first load is running with zero items,
                // neither the placeholder nor the refresh indicator is shown.
                if (pagingItems.itemCount == 0 && pagingItems.loadState.refresh !is LoadState.Loading) {
                    item { MyProductsEmpty(onClick = onAddProduct) }
                }
                // Indexing pagingItems lets the paging library load more items as rows are
                // reached. A null slot, which is a not-yet-loaded placeholder, draws nothing.
                items(count = pagingItems.itemCount) { index ->
                    pagingItems[index]?.let { product ->
                        MyProductItem(
                            product = product,
                            tabKey = tabKey,
                            onClick = onProductClick,
                            onEdit = onEditProduct,
                            onMenuClick = onProductMenuClick,
                            onShare = onShareProduct,
                            onPin = onPinProduct,
                            onFeature = onFeatureProduct
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows a notification's content, plus an optional outlined label, as one full-width tap
     * target that reports back through onClick.
     */
    @Composable
    fun NotificationCard(
        notification: Notification,
        onClick: () -> Unit
    ) {
        // clickable comes before padding, so taps on the 12dp/10dp padding band around the content
        // are handled too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.notificationBackground), RectangleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives the message all width the label does not use, so the label stays at
            // the end and long text wraps instead of pushing it off screen.
            Text(
                text = notification.content,
                modifier = Modifier.weight(1f),
                style = TypographyStyles.bodyMedium,
                color = colorResource(R.color.notificationText_c86b00)
            )

            // The label appears only when both the button and its text are non-null. It has no
            // click handler of its own, so tapping it triggers the card's onClick.
            notification.button?.text?.let {
                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = it,
                    modifier = Modifier
                        .border(1.dp, colorResource(R.color.secondaryText_007aff), RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    style = TypographyStyles.bodyMedium,
                    color = colorResource(R.color.secondaryText_007aff),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Two filter chips that report the tapped tag. Whether a tap adds or removes the tag is up to
     * the caller's onTabClick.
     */
    @Composable
    fun ProductFilterTabs(
        status : Set<MyProductTag>,
        onTabClick : (MyProductTag) -> Unit,
    ) {
        // The chips are laid out left to right with 8dp between them. The background matches the
        // Scaffold container colour, so the row blends in.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white_f2f3f5), RectangleShape)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.Top
        ) {
            // Pinned sell product
            val isPinned = status.contains(MyProductTag.PINNED)
            // Selected whenever PINNED is in the set. Both chips can be selected at the same time,
            // because each one checks the set on its own.
            MyProductsTab(
                text = stringResource(R.string.my_product_pinned),
                isSelected = isPinned,
                onClick = { onTabClick(MyProductTag.PINNED) }
            )

            // Featured product
            val isFeatured = status.contains(MyProductTag.FEATURED)
            // Selected whenever FEATURED is in the set. Tapping it sends FEATURED to onTabClick.
            MyProductsTab(
                text = stringResource(R.string.about_auction_price_list_title),
                isSelected = isFeatured,
                onClick = { onTabClick(MyProductTag.FEATURED) }
            )
        }
    }
}
