/*
 * Suspends on the separator with the left and right items and returns its result.
 */
package unnamed

internal suspend fun separatorState(
    left: Any?,
    right: Any?,
    separator: InsertHeaderItemSuspend,
) = separator.invoke(left, right)
