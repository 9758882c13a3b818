package unnamed

/**
 * Wrapper for offsets
 */
internal class OffsetPair(
    x: Float,
    y: Float,
    public val offsetX: Float,
    public val offsetY: Float
)
