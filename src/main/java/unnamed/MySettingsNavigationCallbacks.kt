package unnamed

/**
 * Groups the settings screen's handlers. Data-class equality compares all seven handlers.
 */
data class MySettingsNavigationCallbacks(
    val onNavigateBack: NavigateBackHandler,
    val onNavigateToSettingsItem: SettingsClickHandler,
    val onNavigateToSplash: SplashNavigationHandler,
    val onNavigateToKycCreate: KycCreateNavigationHandler,
    val onNavigateToKycInfo: KycInfoNavigationHandler,
    val onNavigateToDebugTool: DebugToolNavigationHandler,
    val onShowMessage: MySettingsLambda,
)
