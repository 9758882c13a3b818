/*
 * Holds four padding amounts and exposes them through FloatBounds: min reads bottom, max reads
 * top, and the direction-aware getters pick start or end. Equality compares all four sides with
 * floatEquals. toString prints each side with formatDp.
 */
package unnamed

public class PaddingValuesImpl(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float
) : FloatBounds {
    init {
        // A negative side throws IllegalArgumentException at construction, so every instance holds
        // non-negative values.
        require(start >= 0f && top >= 0f && end >= 0f && bottom >= 0f) {
            "Padding must be non-negative"
        }
    }

    override val min: Float
        get() = bottom

    override fun getMinAt(layoutDirection: LayoutDirection): Float {
        // In left-to-right layout the minimum edge is start and in right-to-left it is end;
        // getMaxAt mirrors this.
        return if (layoutDirection == LayoutDirection.Ltr) start else end
    }

    override fun getMaxAt(layoutDirection: LayoutDirection): Float {
        return if (layoutDirection == LayoutDirection.Ltr) end else start
    }

    override val max: Float
        get() = top

    override fun equals(other: Any?): Boolean {
        return other is PaddingValuesImpl &&
            start.floatEquals(other.start) &&
            top.floatEquals(other.top) &&
            end.floatEquals(other.end) &&
            bottom.floatEquals(other.bottom)
    }

    override fun hashCode(): Int {
        // The hash starts from start times 31, folds in top and then end through HashCombiner, and
        // adds bottom's hash last.
        var result = start.hashCode() * 31
        result = HashCombiner.combine(top, result, 31)
        result = HashCombiner.combine(end, result, 31)
        return result + bottom.hashCode()
    }

    override fun toString(): String {
        return "PaddingValues(" +
            "start=${start.formatDp()}, " +
            "top=${top.formatDp()}, " +
            "end=${end.formatDp()}, " +
            "bottom=${bottom.formatDp()})"
    }
}
