/*
 * Renders the home screen by collecting the view model's UI state, the unread count and two
 * app-level LiveData values, then handing them, with a pager and tab callbacks, to
 * HomeScreens.showHomeContent. The pager and the view model's selected tab index are kept in step
 * both ways: index changes scroll the pager, and page changes call selectTab. Each badgeFlow event
 * bumps a counter tied to the current tab, and any event other than ScrollToTop also reloads every
 * tab. Errors are reported and then cleared, and the status bar colour follows the sheet state.
 */
package unnamed

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.home.TabConfig
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun HomeRoute(
    viewModel: HomeComposeViewModel,
    mainViewModel: MainViewModel,
    callbacks: HomeCallbacks
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val unreadCount by mainViewModel.unreadCount.asStateFlow().collectAsStateWithLifecycle()
    val loginTrigger by RalveRexApp.initStateLiveData.observeAsState()
    val workTypeSize by RalveRexApp.integerLiveData.observeAsState()
    val shortsLabel = stringResource(id = R.string.txt_shorts)

    // Passed to TabClickHandler as a state holder; its value is shown as isUpdateShow.
    val isInitialLoading = remember { mutableStateOf(false) }
    val shortsTabId = remember { mutableStateOf<String?>(null) }
    // Its rawValue goes up by one for each badge event that finds a current tab, and is passed on
    // as shortsScrollTrigger next to shortsTabId.
    val shortsScrollTrigger = remember { PageStore(0) }
    var sheetValue by remember { mutableStateOf(SheetValue.EXPANDED) }

    val currentTabConfigs = uiState.tabConfigs
    val selectedTabIndex = uiState.selectedTabIndex
    // The page count lambda reads tabConfigs, so the pager follows the list's size; initialPage is
    // only used on first composition.
    val pagerState = rememberPagerState(initialPage = selectedTabIndex) { currentTabConfigs.size }
    // Keyed on size too, so an index chosen before the tabs arrive (size 0 to 5) is applied once
    // they do; with no tabs the scroll is skipped.
    LaunchedEffect(selectedTabIndex, currentTabConfigs.size) {
        if (currentTabConfigs.isNotEmpty() && pagerState.currentPage != selectedTabIndex) {
            pagerState.animateScrollToPage(selectedTabIndex)
        }
    }

    // The long-running effects below read these, so they see the latest tabs and index.
    val latestTabConfigs by rememberUpdatedState(currentTabConfigs)
    val latestSelectedTabIndex by rememberUpdatedState(selectedTabIndex)

    LaunchedEffect(pagerState) {
        // Emits each new current page, swipes included; the equality check stops a scroll made by
        // the effect above from echoing back into selectTab.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (latestSelectedTabIndex != page) {
                viewModel.selectTab(page)
            }
        }
    }

    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a newer event arrives; the Unit key
        // keeps one collector for the composition's lifetime.
        mainViewModel.badgeFlow.collectLatest { scrollEvent ->
            val currentTab = latestTabConfigs.getOrNull(latestSelectedTabIndex)
            when (scrollEvent) {
                is TabScrollEvent.ScrollToTop -> {
                    shortsTabId.value = currentTab?.enName
                    if (currentTab != null) {
                        shortsScrollTrigger.rawValue++
                    }
                }

                else -> {
                    shortsTabId.value = currentTab?.enName
                    if (currentTab != null) {
                        shortsScrollTrigger.rawValue++
                    }
                    // Reloads all tabs, not just the visible one, passing true to loadTab.
                    latestTabConfigs.forEach { tab ->
                        viewModel.loadTab(tab, true)
                    }
                }
            }
        }
    }

    val globalError = uiState.globalError

    // Keyed on the error object, so each new error fires once; a non-GeneralError error reports a
    // null message, and clearError runs after the callback.
    LaunchedEffect(globalError) {
        uiState.globalError?.let { error ->
            val message = (error as? UiState.GeneralError)?.message
            callbacks.onErrorMessage.invoke(message)
            viewModel.clearError()
        }
    }

    LaunchedEffect(sheetValue) {
        val colorRes = when (sheetValue) {
            SheetValue.EXPANDED -> R.color.bg_primary
            // Only EXPANDED keeps the primary background; both other states make the status bar
            // transparent.
            SheetValue.PARTIALLY_EXPANDED, SheetValue.HIDDEN -> android.R.color.transparent
        }
        callbacks.onStatusBarColor.invoke(colorRes)
    }

    val handleTabClick = TabClickHandler(viewModel, currentTabConfigs, callbacks, shortsLabel, selectedTabIndex, shortsTabId, shortsScrollTrigger, uiState, isInitialLoading, workTypeSize)

    HomeScreens.showHomeContent(
        tabConfigs = currentTabConfigs,
        pagerState = pagerState,
        selectedTabIndex = selectedTabIndex,
        unreadCount = unreadCount.toInt(),
        isUpdateShow = isInitialLoading.value,
        floatingPromoteData = uiState.floatingPromoteData,
        loginTrigger = loginTrigger,
        tabsState = uiState.tabsState,
        shortsTabId = shortsTabId.value,
        shortsScrollTrigger = shortsScrollTrigger.rawValue,
        isTabConfigLoading = uiState.isTabConfigLoading,
        tabConfigError = uiState.tabConfigError,
        sheetValue = sheetValue,
        onTabClick = handleTabClick,
        onPageChange = { sheetValue = it },
        onStateChange = TabStateUpdater(viewModel)
    )
}

/**
 * Logs a home block click; if the tab, its state, its sections or the section at the given
 * position is missing, nothing is logged.
 */
fun trackTabClick(
    uiState: HomeUiState,
    currentTabConfigs: List<TabConfig>,
    tabIndex: Int,
    tabSectionPosition: Int?,
    tabSectionInnerPosition: Long
) {
    val tabConfig = currentTabConfigs.getOrNull(tabIndex)
    tabConfig?.enName?.let { tabName ->
        uiState.tabsState[tabName]?.let { state ->
            state.sections?.let { sections ->
                val section = sections.getOrNull(tabSectionPosition ?: -1)
                section?.let { sectionModel ->
                    val logBlockType = sectionModel.block ?: sectionModel.component
                    // The inner position is matched against product no, not used as an index: a
                    // list match wins, then a recently viewed match, else an empty string. A
                    // product with no 42 at list index 2 gives cardPosition "2".
                    val innerPos = sectionModel.listProducts?.indexOfFirst { it.no == tabSectionInnerPosition } ?: -1
                    val cardPos = sectionModel.recentViewedProducts?.indexOfFirst { it.no == tabSectionInnerPosition } ?: -1
                    val finalcardPos = if (innerPos >= 0) {
                        innerPos.toString()
                    } else {
                        if (cardPos >= 0) cardPos.toString() else ""
                    }

                    val finalPos = tabSectionPosition?.let { it.toString() } ?: ""
                    AnalyticsLogger.logHomeBlocksClick(
                        blockType = logBlockType,
                        sectionPosition = finalPos,
                        sectionInnerPosition = tabSectionInnerPosition.toString(),
                        cardPosition = finalcardPos,
                        tabName = tabName
                    )
                }
            }
        }
    }
}
