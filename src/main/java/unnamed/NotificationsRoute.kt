/*
 * Drives the notifications screen by pushing the requested tab into the view model and clearing
 * badges. It routes the view model's tab events, and the main screen's reselect event, to
 * navigation callbacks or to a refresh. Paging load states are turned into refreshing and
 * empty-state flags on viewModel.tabState, and HTTP failures are turned into navigation or error
 * callbacks. All of it is handed to NotificationComposables.renderErrorContent for drawing.
 */
package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.data.models.notifications.list.Notification
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import java.io.IOException

@Composable
fun NotificationsRoute(
    tab: Int,
    viewModel: NotificationComposeViewModel,
    mainViewModel: MainViewModel,
    callbacks: NotificationNavigationCallbacks,
) {
    val tabState by viewModel.readOnlyTabState.collectAsStateWithLifecycle()
    val userBadgeInfo by mainViewModel.userBadgeInfo.collectAsStateWithLifecycle()
    val notifications = viewModel.notifications.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    val context = LocalContext.current
    // Kept across recompositions; both the peek lookup and the trailing item callback write
    // index-to-item pairs into this holder.
    val localImageRefs = remember { PersistentMapHolder<Int, Notification?>() }

    // Keyed on tab, so selectTab reruns only when the caller passes a different tab.
    LaunchedEffect(tab) {
        viewModel.selectTab(tab)
    }

    LaunchedEffect(Unit) {
        mainViewModel.markBadgeRead("badge_all")
    }

    // Index 1 is also the tab that onNavigateToOrders selects, so opening it clears the order
    // badge.
    LaunchedEffect(tabState.selectedTabIndex) {
        if (tabState.selectedTabIndex == 1) {
            mainViewModel.markBadgeRead("badge_order")
        }
    }

    // 收集 TabEvent
    LaunchedEffect(Unit) {
        viewModel.tabEventsFlow.collect { event ->
            when (event) {
                MyCouponsEvent.NavigateToEntry -> callbacks.onNavigateToEntry()
                MyCouponsEvent.ShowRefreshAccountFailedDialog -> callbacks.onShowRefreshAccountFailedDialog()
                is MyCouponsEvent.ShowError -> callbacks.onShowError(event.message)
            }
        }
    }

    LaunchedEffect(Unit) {
        mainViewModel.eventFlow.collect { event ->
            if (event == MainTabEvent.Reselect) {
                // Reselecting while already at the very top refreshes the list; otherwise it only
                // scrolls up, so a second reselect is needed to refresh.
                val isSettled = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
                if (isSettled) {
                    // Set before refresh() so the indicator shows at once; the effect keyed on
                    // refreshLoadState clears it when loading ends.
                    viewModel.tabState.update { it.copy(isRefreshing = true) }
                    notifications.refresh()
                } else {
                    listState.animateScrollToItem(0)
                }
            }
        }
    }

    val refreshLoadState = notifications.loadState.refresh
    val appendLoadState = notifications.loadState.append
    val itemCount = notifications.itemCount

    // Keyed on itemCount too, so the empty state is recomputed when items change without a
    // load-state change. While Loading, both flags are left untouched. Example: NotLoading with 0
    // items gives showEmptyState true.
    LaunchedEffect(refreshLoadState, itemCount) {
        if (refreshLoadState !is LoadState.Loading) {
            viewModel.tabState.update { it.copy(isRefreshing = false) }
            val showEmptyState = refreshLoadState is LoadState.NotLoading && notifications.itemCount == 0
            viewModel.tabState.update {
                it.copy(showEmptyState = showEmptyState)
            }
        }
    }

    LaunchedEffect(refreshLoadState) {
        if (refreshLoadState is LoadState.Error) {
            val error = refreshLoadState.error
            // Network failures raise no callback here; they reach the UI only through
            // pagingErrorSnapshot. Non-HTTP errors are likewise ignored by this effect.
            if (error is IOException) return@LaunchedEffect
            if (error is HttpException) {
                val code = error.code()
                // 401 sends signed-out users to the entry flow and offers signed-in users the
                // refresh-account dialog. Any other code, e.g. 500, is shown as text in the
                // formatted message.
                if (code == 401) {
                    if (!viewModel.analytics.session.isSignedIn()) {
                        callbacks.onNavigateToEntry()
                    } else {
                        callbacks.onShowRefreshAccountFailedDialog()
                    }
                } else {
                    callbacks.onShowError(context.getString(R.string.notifications_load_error, code.toString()))
                }
            }
        }
    }

    // A refresh error takes priority over an append error; the value is null when neither is in
    // error.
    val pagingErrorSnapshot = (refreshLoadState as? LoadState.Error)?.error
        ?: (appendLoadState as? LoadState.Error)?.error
    val refreshLoading = refreshLoadState is LoadState.Loading
    val appendLoading = appendLoadState is LoadState.Loading
    // The dot is hidden while tab 1 is open, since opening that tab clears the order badge.
    val showMineDot = (userBadgeInfo?.unRead?.badgeOrder == true) && tabState.selectedTabIndex != 1

    NotificationComposables.renderErrorContent(
        tabState = tabState,
        itemCount = itemCount,
        getSnapshotItem = { index -> localImageRefs.put(index, notifications.peek(index)) },
        scrollToTopController = listState,
        showMineDot = showMineDot,
        refreshLoadStateLoading = refreshLoading,
        appendLoading = appendLoading,
        pagingErrorSnapshot = pagingErrorSnapshot,
        onRetry = notifications::retry,
        onNavigateToOrders = { viewModel.selectTab(1) },
        onTabSelect = { viewModel.selectTab(it) },
        onNotificationClick = callbacks.onNotificationClick,
        onNavigateToUser = callbacks.onNavigateToUser,
        onShowError = callbacks.onShowError
    ) { index, item ->
        localImageRefs.put(index, item)
    }
}
