/*
 * Declares screen callbacks for item changes, with an optional dismiss that does nothing by
 * default.
 */
package unnamed

interface BargainCallback : ScreenCallbacks {
    fun onItemChanged(item: ItemChange)

    fun onDismiss() {}
}
