package unnamed

/**
 * A first-bid tier: the maximum TWD price and its discount percentages.
 */
public data class FirstBidTier(
    public val maxTwdPrice: Long,
    public val discountPercents: List<Int>
)
