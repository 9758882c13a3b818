/*
 * The callback contract for reporting an index and a selected IndexModel item.
 */
package unnamed

interface IndexListener {
    fun setIndex(index: Int)

    fun onSelected(item: IndexModel.Item)
}
