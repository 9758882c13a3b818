/*
 * Maps an index to an IndexedItem in three steps. A non-null entry in sparseItems wins. Otherwise
 * the items array is used when the index is in range, and IndexedItem.DEFAULT is returned for
 * out-of-range or negative indices.
 */
package unnamed

class IndexedItemLookup2(
    private val sparseItems: SparseItemsHolder?,
    private val items: Array<IndexedItem>
) : LambdaBase(1), Function1<Any?, IndexedItem> {

    override fun invoke(index: Any?): IndexedItem {
        // The argument has to be a Number, and anything else makes the cast throw.
        val intIndex = (index as Number).toInt()
        val sparseItem: IndexedItem? = this.sparseItems?.itemsByIndex?.get(intIndex) as IndexedItem?
        if (sparseItem != null) return sparseItem
        if (intIndex in 0..<this.items.size) {
            return this.items[intIndex]
        }
        return IndexedItem.DEFAULT
    }
}
