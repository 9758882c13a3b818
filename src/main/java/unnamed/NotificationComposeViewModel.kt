/*
 * Keeps the notification screen's selected tab and turns it into a paged list of notifications.
 * The tab index is read from and written to the saved state, clamped to 0 or 1, and mapped to a
 * string key. Each distinct key starts a new pager whose source queries the repository's api with
 * that key. The result is cached in the view model scope so that collectors share it.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.ralverex.popchillapp.data.models.paging.NotificationListPagingSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class NotificationComposeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: NotificationRepository,
    private val analytics: AuthSessionManager
) : BaseViewModel() {

    /**
     * A saved index out of range, such as 5, is clamped to 1 before first use.
     */
    private val tabState = MutableStateFlow(
        NotificationUiState(
            selectedTabIndex = (savedStateHandle.get<Int>(KEY_NOTIFICATION_TAB) ?: 0)
                .coerceIn(NOTIFICATION_TAB_ALL, NOTIFICATION_TAB_ORDER)
        )
    )
    private val tabEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val notificationTabState = tabState.asStateFlow()

    /**
     * Only index 1 maps to the order key; since the index is clamped, every other value here is 0.
     */
    private val tabKeyFlow = notificationTabState.map { state ->
        if (state.selectedTabIndex == NOTIFICATION_TAB_ORDER) {
            TAB_KEY_ORDER
        } else {
            TAB_KEY_ALL
        }
    }

    val tabEventsFlow = tabEvents.asSharedFlow()

    // Recreate the paging source when the selected tab changes.
    val notifications = tabKeyFlow
        .distinctUntilChanged()
        .flatMapLatest { tabKey ->
            flow {
                // The factory captures tabKey, so each source the pager builds queries the same
                // tab until the key changes.
                emitAll(
                    Pager(
                        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
                        pagingSourceFactory = { NotificationListPagingSource(repository.api, tabKey) }
                    ).flow
                )
            }
        }
        .cachedIn(viewModelScope)

    fun selectTab(index: Int) {
        // For example, selectTab(-3) stores 0 and selectTab(7) stores 1.
        val normalizedIndex = index.coerceIn(NOTIFICATION_TAB_ALL, NOTIFICATION_TAB_ORDER)
        // Writing to the saved state lets the chosen tab be restored when the view model is
        // rebuilt.
        savedStateHandle[KEY_NOTIFICATION_TAB] = normalizedIndex
        tabState.update { it.copy(selectedTabIndex = normalizedIndex) }
    }

    private companion object {
        const val KEY_NOTIFICATION_TAB = "notification_tab_index"
        const val NOTIFICATION_TAB_ALL = 0
        const val NOTIFICATION_TAB_ORDER = 1
        const val TAB_KEY_ALL = "all"
        const val TAB_KEY_ORDER = "order"
    }
}
