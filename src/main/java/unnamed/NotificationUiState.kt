package unnamed

/**
 * The defaults give the first tab, no refresh in progress and the empty state hidden. The view
 * model keeps selectedTabIndex within 0..1.
 */
data class NotificationUiState(
    val selectedTabIndex: Int = 0,
    val isRefreshing: Boolean = false,
    val showEmptyState: Boolean = false
)
