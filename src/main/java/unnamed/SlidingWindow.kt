/*
 * Holds a window start and size; construction rejects a negative start or a size below 1.
 */
package unnamed

private class SlidingWindow<T>(
    val startIndex: Int,
    val size: Int,
    val builder: ItemAdapterRegistry.Builder
) {
    init {
        if (startIndex < 0) Checks.throwIllegalArgument("startIndex should be >= 0")
        if (size <= 0) Checks.throwIllegalArgument("size should be > 0")
    }
}
