/*
 * Connects the product detail screen to its view model inside Compose. ProductRouteEffect collects
 * the product state and starts loading the product and the seller through keyed effects. It also
 * forwards each event from getEvents to handleProductEvent, which turns the event into a
 * navigation callback or a message shown through AccountRepository. BindHandlers registers result
 * handlers on the navigation result host while the composable is in composition, and clears them
 * when it leaves. The screen's callbacks are bundled into ProductScreenActions and passed with the
 * state to ProductScreenContent.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralverex.popchillapp.data.models.product.Condition

/**
 * 從 ViewModel 觀察 Sendbird 必要 ID 並呼叫回調。
 */
@Composable
fun ObserveSendbirdEssentials(
    viewModel: ProductViewActions,
    onSendbirdIds: (selfId: String, otherId: String) -> Unit
) {
    // The initial value is null, so nothing is reported until the options flow first emits.
    val state: State<Map<String, String>?> =
        viewModel.getOptions().collectAsStateWithLifecycle(initialValue = null)
    // Keyed on the map value, so the block runs again only when a different map is emitted.
    LaunchedEffect(state.value) {
        state.value?.let { opt ->
            val sendbirdSelfId = opt["CHAT_MY_USER_ID"]
            val sendbirdOtherId = opt["CHAT_OTHER_USER_ID"]
            // The callback fires only when both chat ID keys are present; a map holding just one
            // of them is ignored.
            if (sendbirdSelfId != null && sendbirdOtherId != null) {
                onSendbirdIds(sendbirdSelfId, sendbirdOtherId)
            }
        }
    }
}

/**
 * 接收路由資料與 ViewModel，收集 StateFlow/事件，並把回呼與資料交給 UI 層。
 */
@Composable
fun ProductRouteEffect(
    productNo: Long,
    userId: Long,
    entrySource: String,
    entryPage: String,
    entryKeyword: String,
    viewModel: ProductViewActions,
    onNavigateToProduct: (Long, String) -> Unit,
    onNavigation: ProductNavigationCallbacks,
    modifier: Modifier = Modifier
) {
    val state = viewModel.getProductState().collectAsStateWithLifecycle()
    val accountRepository = remember { AccountRepository() }

    // The tag is the part of the locale before the first hyphen, for example "zh-TW" gives "zh". A
    // locale with no hyphen, such as "en", yields the empty fallback and therefore null.
    val languageTag = remember(state.value.locale) {
        state.value.locale
            .substringBefore('-', "")
            .takeIf { it.isNotEmpty() }
    }

    // Keyed only on productNo, so a change to the entry source, page or keyword alone does not
    // reload the product.
    LaunchedEffect(productNo) {
        viewModel.loadProduct(productNo, entrySource, entryPage, entryKeyword)
    }

    // Reruns when the seller, the viewer-is-seller flag or userId changes. The state snapshot
    // passed in is the one current at launch.
    LaunchedEffect(state.value.productSeller, state.value.isViewerSeller, userId) {
        viewModel.loadSellerInfo(productNo, userId, state.value)
    }

    // Keyed on Unit, so a single collection runs for the whole time this composable is in
    // composition. The conditions, module position and product name are read again from the view
    // model for each event, not captured once.
    LaunchedEffect(Unit) {
        viewModel.getEvents().collect { event ->
            handleProductEvent(
                event,
                accountRepository,
                viewModel.getConditions(),
                viewModel.getModulePosition(),
                viewModel.getProductName(),
                onNavigateToProduct,
                onNavigation
            )
        }
    }

    // The callback ignores both IDs.
    ObserveSendbirdEssentials(viewModel) { _, _ -> }

    // The login-result handler is an empty lambda. The checkout handler passes the current
    // navigation callbacks to the view model.
    BindHandlers(
        onNavigation.resultHost,
        {},
        { viewModel.refresh() },
        { viewModel.reloadSeller() },
        onNavigation.onBargainResult,
        { viewModel.onCheckoutResult(productNo, onNavigation) }
    )

    // Rebuilt whenever the state, product number, language tag or navigation callbacks change. The
    // seller and locale lambdas still read state.value at click time.
    val actions = remember(state.value, productNo, languageTag, onNavigation) {
        ProductScreenActions(
            onNavigation.onNavigateBack,
            { viewModel.toggleSave() },
            { onNavigation.onSellerClick(state.value.productSeller) },
            { viewModel.onFollowClick() },
            { onNavigation.onNavigateToLogin(false) },
            onNavigation.onShareClick,
            { onNavigation.onNavigateToLogin(true) },
            { id: Long -> viewModel.toggleSimilarSave(id) },
            { id: Long -> viewModel.toggleRecentlySave(id) },
            { viewModel.markAsSold() },
            { viewModel.deleteProduct() },
            onNavigation.onNavigateToChat,
            onNavigation.onShippingInfoClick,
            { id: Long -> onNavigation.onNavigateToEditProduct(id) },
            { onNavigation.onSellerRatingClick(state.value.productSeller) },
            { onNavigation.onReportClick(productNo, state.value.productSeller) },
            { url: String -> onNavigation.onOpenLink(url, languageTag) },
            { viewModel.updateStatus() },
            { id: Long -> onNavigation.onNavigateToCreateBargain(id) },
            { onNavigation.onSellerFollowersClick(state.value.productSeller) },
            { onNavigation.onSellerProductsClick(state.value.productSeller) },
            { id: Long -> onNavigation.onNavigateToUserRating(id) },
            { username: String -> onNavigation.onNavigateToUser(username) },
            onNavigation.onImageClick,
            onNavigation.onCartClick,
            onNavigation.onCouponClick,
            onNavigation.onBlockClick,
            onNavigation.onBundleClick,
            { onNavigation.onLocaleClick(state.value.locale) },
            { viewModel.onBuyClick(productNo, onNavigation) },
            onNavigation.onHashtagClick,
            { onNavigation.onNavigateBack() }
        )
    }

    Box(modifier = modifier) {
        ProductScreenContent(
            uiState = state.value,
            accountRepository = accountRepository,
            isLoggedIn = viewModel.isLoggedIn(),
            actions = actions,
            onModuleViewed = viewModel::onModuleViewed
        )
    }
}

// 在 resultHost 上註冊各回呼，離開組合時移除
@Composable
fun BindHandlers(
    resultHost: ProductResultHost,
    onLoginResult: () -> Unit,
    onRefresh: () -> Unit,
    onReload: () -> Unit,
    onBargainResult: BargainClickAction,
    onCheckoutResult: () -> Unit
) {
    // Keyed only on resultHost, so a handler passed on a later recomposition is not re-registered;
    // the checkout slot calls through to the latest handler passed in.
    // Each slot is cleared to null when the host changes or this leaves composition.
    val currentOnCheckoutResult = rememberUpdatedState(onCheckoutResult)
    DisposableEffect(resultHost) {
        resultHost.setOnLoginResult(onLoginResult)
        onDispose { resultHost.setOnLoginResult(null) }
    }

    DisposableEffect(resultHost) {
        resultHost.setOnRefresh(onRefresh)
        onDispose { resultHost.setOnRefresh(null) }
    }

    DisposableEffect(resultHost) {
        resultHost.setOnReload(onReload)
        onDispose { resultHost.setOnReload(null) }
    }

    DisposableEffect(resultHost) {
        resultHost.setOnBargainResult(onBargainResult)
        onDispose { resultHost.setOnBargainResult(null) }
    }

    DisposableEffect(resultHost) {
        resultHost.setOnCheckoutResult { currentOnCheckoutResult.value() }
        onDispose { resultHost.setOnCheckoutResult(null) }
    }
}

/**
 * Maps one view-model event to a navigation callback, a message, or both. The conditions, module
 * position and product name are supplied by the caller and are the values current when the event
 * is handled.
 */
suspend fun handleProductEvent(
    event: ProductEvent,
    accountRepository: AccountRepository,
    conditions: Array<Condition>,
    modulePosition: Int,
    productName: String,
    onNavigateToProduct: (Long, String) -> Unit,
    onNavigation: ProductNavigationCallbacks,
) {
    when (event) {
        is ProductEvent.NavigateToCheckout -> {
            // The two flags select the payment path: both are false here, the first is true for
            // BNPL, and the second is true for card installments.
            onNavigation.onNavigateToCheckout(event.productNo, false, false)
        }

        is ProductEvent.NavigateToCheckoutByBnpl -> {
            onNavigation.onNavigateToCheckout(event.productNo, true, false)
        }

        is ProductEvent.NavigateToCheckoutByCardInst -> {
            onNavigation.onNavigateToCheckout(event.productNo, false, true)
        }

        is ProductEvent.NavigateToUser -> {
            onNavigation.onNavigateToUser(event.username)
        }

        is ProductEvent.NavigateToProductCondition -> {
            // Passes the conditions array as given, together with whether the viewer is the buyer.
            onNavigation.onNavigateToConditionInfo(event.isBuyer, conditions)
        }

        ProductEvent.NavigateToLogin -> {
            onNavigation.onNavigateToLogin(false)
        }

        is ProductEvent.NavigateToEditProduct -> {
            onNavigation.onNavigateToEditProduct(event.productNo)
        }

        is ProductEvent.NavigateToComment -> {
            onNavigation.onNavigateToComment(event.productNo, productName)
        }

        is ProductEvent.NavigateToCreateBargain -> {
            onNavigation.onNavigateToCreateBargain(event.productNo)
        }

        ProductEvent.NavigateBack -> {
            onNavigation.onNavigateBack()
        }

        is ProductEvent.NavigateToUserRating -> {
            // The seller id is widened to Long to match the rating callback.
            onNavigation.onNavigateToUserRating(event.sellerId.toLong())
        }

        is ProductEvent.NavigateToVariant -> {
            onNavigation.onNavigateToVariant(event.productNo, event.variantId, event.name)
        }

        is ProductEvent.HashtagClick -> {
            // Strips one leading "#", so "#sale" becomes "sale"; a hashtag without the prefix is
            // passed through unchanged.
            onNavigation.onHashtagClick(event.hashtag.removePrefix("#"))
        }

        is ProductEvent.NavigateToChat -> {
            // The event's own fields are not used here; the callback always receives 0L and null.
            onNavigation.onNavigateToChat(0L, null)
        }

        is ProductEvent.NavigateToOrder -> {
            onNavigation.onNavigateToOrder(event.productNo, event.orderId)
        }

        is ProductEvent.NavigateToModule -> {
            // Uses the module position supplied for this call rather than any value carried by the
            // event.
            onNavigation.onNavigateToModule(0L, modulePosition)
        }
        // 收藏相關事件 - 顯示提示訊息
        ProductEvent.ProductAddedToCollection -> {
            accountRepository.showMessage("已加入收藏")
        }

        ProductEvent.ProductRemovedFromCollection -> {
            accountRepository.showMessage("已取消收藏")
        }

        ProductEvent.SimilarProductAddedToCollection -> {
            accountRepository.showMessage("相似商品已加入收藏")
        }

        ProductEvent.SimilarProductRemovedFromCollection -> {
            accountRepository.showMessage("相似商品已取消收藏")
        }

        ProductEvent.RecentlyProductAddedToCollection -> {
            accountRepository.showMessage("最近瀏覽商品已加入收藏")
        }

        ProductEvent.RecentlyProductRemovedFromCollection -> {
            accountRepository.showMessage("最近瀏覽商品已取消收藏")
        }

        // 商品狀態事件 - 顯示提示訊息
        ProductEvent.ProductMarkedAsSold -> {
            accountRepository.showMessage("商品已標記為售出")
        }

        ProductEvent.ProductDeleted -> {
            // The message is shown before navigating back, so it is raised while the product
            // screen is still current.
            accountRepository.showMessage("商品已刪除")
            onNavigation.onNavigateBack()
        }

        ProductEvent.ProductStatusUpdated -> {
            accountRepository.showMessage("商品狀態已更新")
        }

        is ProductEvent.NavigateToProduct -> {
            // Uses the route-level callback rather than ProductNavigationCallbacks, passing the
            // target product and its language.
            onNavigateToProduct(event.productNo, event.language)
        }

        is ProductEvent.ShowError -> {
            // The error is reported twice: as a prefixed message through the repository, and as
            // the raw message passed to onShowError.
            accountRepository.showMessage("錯誤: ${event.message}")
            onNavigation.onShowError(event.message)
        }

        is ProductEvent.ShowMessage -> {
            accountRepository.showMessage(event.message)
        }
    }
}
