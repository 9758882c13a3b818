/*
 * Hosts a configurable tab page. It gathers state from two view models, a scan flag flow and the
 * app-wide chat init state, keeps two local flags, starts view-model work once, and passes
 * everything with navigation callbacks into PageContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.data.models.sendbird.InitState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 動態頁籤設定頁面容器
 *
 * @param config 頁籤配置
 * @param viewModel 主頁 ViewModel
 * @param mainViewModel MainViewModel（提供未讀數）
 * @param hasShowcaseInitialScanned 展示區是否已完成初次掃描
 * @param callbacks 導航回調
 * @param modifier 修飾符
 */
@Composable
@Suppress("LongParameterList") // Compose 頁面容器需要多個依賴參數
fun TabConfigScreen(
    config: TabConfig,
    viewModel: HomeComposeViewModel,
    mainViewModel: MainViewModel,
    hasShowcaseInitialScanned: StateFlow<Boolean>,
    callbacks: Tab2NavigationCallbacks,
    modifier: Modifier2 = Modifier2
) {
    val uiStateValue by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val unreadCount by mainViewModel.unreadCount.asStateFlow().collectAsStateWithLifecycle()
    val showcaseInitialScanned by hasShowcaseInitialScanned.collectAsStateWithLifecycle()

    // SendBird 初始化狀態
    val initState: InitState? by RalveRexApp.initStateLiveData.observeAsState()

    // Set only by the refresh callback given to PageContent and passed back into it on the next
    // recomposition.
    var isShopListRefreshing by remember { mutableStateOf(false) }

    // 標記是否正在等待資料更新
    var pendingRefresh by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition,
    // and pendingRefresh is passed at the value it has then.
    LaunchedEffect(Unit) {
        viewModel.observeAuthReady()
        viewModel.observeRalverexAccountData()
        viewModel.initTabViewPager(config = config, pendingRefresh = pendingRefresh)
    }

    // Restarts whenever syncEvent changes and cancels any earlier run still in progress, giving
    // the view model the latest ui state.
    LaunchedEffect(uiStateValue.syncEvent) {
        viewModel.handleSyncComplete(uiStateValue, callbacks)
    }

    // The arguments are positional, so their order must match PageContent's parameters. The local
    // lambdas update isShopListRefreshing or clear pendingRefresh, and the rest go to callbacks or
    // to view-model calls bound to config.
    PageContent(
        uiStateValue,
        unreadCount,
        isShopListRefreshing,
        initState,
        callbacks.onProfilePageClick,
        callbacks.onFavoriteManagementClick,
        callbacks.onFeedPostClick,
        callbacks.onShopDetailClick,
        { refreshing -> isShopListRefreshing = refreshing },
        callbacks.onNavigateToSearch,
        callbacks.onPromotionClick,
        callbacks.onEventClick,
        callbacks.onEventFullNavigate,
        callbacks.onChatListClick,
        callbacks.onStaticPageClick,
        callbacks.onCategoryClick,
        callbacks.onProductClick,
        callbacks.onCollectionClick,
        { tab, index -> viewModel.onTabSelected(config, tab, index, callbacks) },
        null,
        pendingRefresh,
        { pendingRefresh = false },
        { viewModel.refreshTab(config) },
        { viewModel.loadMoreTab(config) },
        showcaseInitialScanned,
        { item, index -> viewModel.onTabItemClick(config, item, index) },
    )
}
