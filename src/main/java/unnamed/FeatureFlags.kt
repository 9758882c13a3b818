/*
 * Holds the fixed set of nine DeepLinkType values marked as supported, exposed to Java as a static
 * field.
 */
package unnamed

object FeatureFlags {
    @JvmField
    val SUPPORTED_TYPES: Set<DeepLinkType> = setOf(
        DeepLinkType.LISTING,
        DeepLinkType.KYC_RALVEREX,
        DeepLinkType.KYC_NEWEB,
        DeepLinkType.SEARCH,
        DeepLinkType.ORDER,
        DeepLinkType.REDIRECT,
        DeepLinkType.MY_PURCHASE,
        DeepLinkType.COLLECTIONS,
        DeepLinkType.TIER_CAMPAIGN
    )
}
