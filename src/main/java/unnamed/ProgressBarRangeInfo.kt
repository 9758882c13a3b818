package unnamed

/**
 * State of a component that has a specific range of values that can be selected.  For example, a
 * continuous or stepped slider, or a dropdown menu with a specified number of items.
 */
class ProgressBarRangeInfo
/**
 * Construct ProgressBarRangeInfo with current and range value
 * @param current current value of a component.
 * @param range range the current value should be selected from.
 */
constructor(
    public val current: Float,
    /** Range for the current value. */
    public val range: ClosedFloatingPointRange<Float>,
) {
    // Only current is checked; NaN range bounds or a current outside range are accepted.
    init {
        require(!current.isNaN()) { "current must not be NaN" }
    }

    /** State of a component that doesn't have specific states */
    companion object {
        /**
         * current and both range ends are 0.
         */
        val ZERO = ProgressBarRangeInfo(0f, 0f..0f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false
        if (current != other.current) return false
        if (range != other.range) return false

        return true
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        // steps are always 0
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // steps is always printed as 0.
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=${0})"
    }
}
