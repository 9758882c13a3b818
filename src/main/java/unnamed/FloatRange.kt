/*
 * A closed Float range in which every empty range equals every other empty range and hashes to -1,
 * whatever its bounds. Non-empty ranges compare and hash by both bounds.
 */
package unnamed

class FloatRange(
    override val start: Float,
    override val endInclusive: Float
) : ClosedFloatingPointRange<Float> {

    /**
     * Written as a negated <= so that a NaN bound, for which every comparison is false, also makes
     * the range empty.
     */
    override fun isEmpty(): Boolean {
        return !(start <= endInclusive)
    }

    override fun lessThanOrEquals(a: Float, b: Float): Boolean {
        return a <= b
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatRange) {
            return if (isEmpty() && other.isEmpty()) true
            else start == other.start && endInclusive == other.endInclusive
        }
        return false
    }

    override fun hashCode(): Int {
        if (isEmpty()) return -1
        return 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String {
        return "$start..$endInclusive"
    }
}
