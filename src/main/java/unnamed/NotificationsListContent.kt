/*
 * Draws the notification screen in Compose from the fragment's view model. The tab state and the
 * paged notifications are collected as state, and the refresh load state drives both the sign-in
 * redirect and the empty text. A tab tap only calls selectTab; the rows change through the paging
 * flow the view model exposes. Each row's tap builds a NotificationClickHandler on the fragment
 * and passes it the notification.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import com.ralverex.popchillapp.data.models.notifications.list.Notification
import com.ralverex.popchillapp.ui.notification.NotificationsListFragment
import retrofit2.HttpException

/**
 * The notification list: the all and order tabs over the selected tab's notifications, newest
 * first, a page at a time. A tap on a notification opens what it tells of (NotificationClickHandler).
 * A list the server refuses for want of a signed-in user sends the user to sign in.
 */
@Composable
fun NotificationsListContent(fragment: NotificationsListFragment) {
    val viewModel = fragment.viewModel
    val tabState by viewModel.notificationTabState.collectAsStateWithLifecycle()
    val notifications = viewModel.notifications.collectAsLazyPagingItems()
    // Only the refresh state is read, so an error or empty result while appending later pages
    // neither redirects nor shows the empty text.
    val refresh = notifications.loadState.refresh

    // Keyed on refresh, the effect runs again only when the refresh state changes, so one 401
    // starts sign-in once, not on every recomposition.
    LaunchedEffect(refresh) {
        // Any other error, or an error that is not an HttpException, is ignored here and leaves
        // the list area without the empty text.
        if (refresh is LoadState.Error && (refresh.error as? HttpException)?.code() == 401) {
            fragment.startEntry(false, LoginEntryType.NOTIFICATIONS)
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = tabState.selectedTabIndex) {
            listOf(R.string.notifications_tab_all, R.string.notifications_tab_order).forEachIndexed { index, title ->
                Tab(
                    selected = tabState.selectedTabIndex == index,
                    onClick = { viewModel.selectTab(index) },
                    text = { Text(stringResource(title)) }
                )
            }
        }
        // The empty text needs a finished load that returned nothing; while loading or after an
        // error the list is drawn instead.
        if (refresh is LoadState.NotLoading && notifications.itemCount == 0) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.notifications_empty), style = MaterialTheme.typography.bodyLarge)
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Reading an index also tells paging which items are in view, which is what loads
                // further pages; a null placeholder draws nothing, not even its divider.
                items(notifications.itemCount) { index ->
                    notifications[index]?.let { notification ->
                        NotificationRow(notification) { NotificationClickHandler(fragment)(notification) }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

@Composable
private fun NotificationRow(notification: Notification, onClick: () -> Unit) {
    // Clickable comes before padding, so the whole padded row takes the tap, not just the text.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(notification.username, style = MaterialTheme.typography.titleSmall)
        Text(notification.messageText, style = MaterialTheme.typography.bodyMedium)
    }
}
