package unnamed

/**
 * Groups the four navigation and error actions of the profile update screen; equality compares all
 * four.
 */
data class UpdateProfileNavigationCallbacks(
    val onNavigateBack: NavigateBackAction,
    val onUpdateSuccess: UpdateSuccessAction,
    val onShowError: ShowErrorAction,
    val onShowRefreshAccountFailedDialog: RefreshFailedAction,
)
