package unnamed

/**
 * Navigation callbacks for Tier Benefits Plan screens.
 */
data class TierBenefitsPlanNavigationCallbacks(
    val onNavigateBack: () -> Unit,
    val onOpenDetail: () -> Unit,
    val onOpenUpgrade: () -> Unit,
)
