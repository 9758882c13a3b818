/*
 * Bundles four handlers into one value with data-class equality, copy and destructuring.
 */
package unnamed

data class MyPointsRedeemNavigationCallbacks(
    val onNavigateBack: MultiActionRunnable,
    val onOpenHowToEarn: ClickActionHandler,
    val onContactSupport: InputState,
    val onOpenTermsLink: ComposeConfig,
)
