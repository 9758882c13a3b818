package unnamed

/**
 * Navigation callbacks for Tier Benefits Plan screens.
 */
data class TierBenefitsPlanNavigationCallbacks(
    val onNavigateBack: MultiActionFunction0,
    val onOpenDetail: LazyTaskRunner,
    val onOpenUpgrade: OpenUpgradeCallback,
)
