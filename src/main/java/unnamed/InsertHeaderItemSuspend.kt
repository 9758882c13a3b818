/*
 * Returns headerItem when item is null and null otherwise, without suspending.
 */
package unnamed

suspend fun insertHeaderItemSuspend(item: Any?, headerItem: Any?): Any? {
    return if (item == null) headerItem else null
}
