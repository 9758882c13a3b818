/*
 * Bundles three navigation callbacks into one value with data-class equality and copy.
 */
package unnamed

data class OrderTabsNavigationCallbacks(
    val onNavigateBack: NavigateBackCallback,
    val onNavigateToEntry: MultiActionInvoker,
    val onNavigateToOrderDetails: FragmentCallback4
)
