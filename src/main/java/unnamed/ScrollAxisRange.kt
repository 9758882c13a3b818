package unnamed

/**
 * Both values are lambdas read on each call, so they follow the live scroll state rather than a
 * snapshot.
 */
class ScrollAxisRange(
    /** The current scroll position. */
    val value: () -> Float,

    /** The maximum scroll position. */
    val maxValue: () -> Float
) {
    override fun toString(): String {
        // reverseScrolling is always printed as false.
        return "ScrollAxisRange(value=${value()}, maxValue=${maxValue()}, reverseScrolling=false)"
    }
}
