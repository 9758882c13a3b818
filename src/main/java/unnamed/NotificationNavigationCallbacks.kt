package unnamed

/** 導航回調集合 */
data class NotificationNavigationCallbacks(
    val onNotificationClick: NotificationClickHandler,
    val onNavigateToUser: UserNavigationHandler,
    val onNavigateToEntry: BuyerCallbackFactory,
    val onShowRefreshAccountFailedDialog: NewCallbackFactory,
    val onShowError: FragmentResultHandler8,
)
