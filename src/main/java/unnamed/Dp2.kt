/*
 * Float-backed Dp value in which NaN means unspecified and prints as Dp.Unspecified.
 */
package unnamed

@JvmInline
value class Dp(public val value: Float) :
    Comparable<Dp> {

    // Comparisons involving NaN report equality.
    public override fun compareTo(other: Dp): Int {
        if (!value.isNaN() && !other.value.isNaN()) {
            return value.compareTo(other.value)
        }

        return 0
    }

    public override fun toString(): String {
        if (value.isNaN()) return "Dp.Unspecified"

        // For example, 4.0f prints as 4.0.dp.
        return "" + value + ".dp"
    }
}
