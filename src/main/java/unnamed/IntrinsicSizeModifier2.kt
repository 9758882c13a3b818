/*
 * Sizes content to its own min or max intrinsic height, chosen by the size field: Min picks the
 * minimum, and any other value, null included, picks the maximum. Both intrinsic-height queries
 * return that same choice. contentConstraints fixes the height to it, measured at the incoming max
 * width, and leaves width open from 0 to Int.MAX_VALUE.
 */
package unnamed

internal class IntrinsicSizeModifier2 : IntrinsicSizeModifier() {
    @JvmField
    var size: IntrinsicSize? = null

    @JvmField
    var enforceIncoming: Boolean = false

    override fun maxIntrinsicHeight(node: androidx.compose.ui.node.f, measurable: IntrinsicSource, width: Int): Int {
        return if (size == IntrinsicSize.Min) {
            measurable.minIntrinsicHeight(width)
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    override fun minIntrinsicHeight(node: androidx.compose.ui.node.f, measurable: IntrinsicSource, width: Int): Int {
        return if (size == IntrinsicSize.Min) {
            measurable.minIntrinsicHeight(width)
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    override fun contentConstraints(measurable: IndexedSource, constraints: Long): Long {
        val base = if (size == IntrinsicSize.Min) {
            measurable.minIntrinsicHeight(ConstraintsInfo.maxWidth(constraints))
        } else {
            measurable.maxIntrinsicHeight(ConstraintsInfo.maxWidth(constraints))
        }
        val constrained = base.coerceAtLeast(0)
        if (constrained < 0) {
            Preconditions.throwIllegalArgument("height must be >= 0")
        }

        // Example: a max intrinsic height of 120 gives min and max height both 120, so the content
        // must be exactly 120 tall.
        return Constraints.create(
            minWidth = 0, maxWidth = Int.MAX_VALUE,
            minHeight = constrained, maxHeight = constrained
        )
    }

    /**
     * Reports the enforceIncoming field as set by the owner; it defaults to false.
     */
    override fun shouldEnforceIncoming(): Boolean {
        return enforceIncoming
    }
}
