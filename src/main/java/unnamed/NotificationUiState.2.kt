package unnamed

/**
 * The view model keeps selectedTabIndex within 0..1.
 */
data class NotificationUiState(
    val selectedTabIndex: Int,
    val isRefreshing: Boolean = false,
    val showEmptyState: Boolean = false
)
