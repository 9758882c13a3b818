/*
 * Read-only view of a list's item count and its visible index range and count.
 */
package unnamed

internal interface ListLayoutInfo {

    val itemCount: Int

    fun firstVisibleIndex(): Int


    fun hasContent(): Boolean


    fun lastVisibleIndex(): Int

    fun visibleCount(): Int
}
