package unnamed

object FeatureFlags {
    /**
     * Set of link destinations treated as supported; any destination absent from it is not.
     */
    @JvmField
    val SUPPORTED_TYPES: Set<LinkDestination> = setOf(
        LinkDestination.LISTING,
        LinkDestination.KYC_RALVEREX,
        LinkDestination.KYC_NEWEB,
        LinkDestination.SEARCH,
        LinkDestination.ORDER,
        LinkDestination.REDIRECT,
        LinkDestination.MY_PURCHASE,
        LinkDestination.COLLECTIONS,
        LinkDestination.TIER_CAMPAIGN
    )
}
