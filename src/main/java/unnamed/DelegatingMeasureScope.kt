/*
 * Wraps a subcompose measure scope and caches the children composed for each item index, taking
 * keys, content types and content from the item source and content factory.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope

class DelegatingMeasureScope(
    val scope: ContentFactory,
    val density: SlotMeasureScope,
) : MeasureScope by density {
    val itemProvider: ItemSource = scope.itemProvider() as ItemSource
    val slotCache: SwissHashMap<List<ScopeUpdateRecord>>

    init {
        CollectionFactory.create()
        slotCache = SwissHashMap()
    }

    /**
     * The first call for an index composes and stores the children. Later calls for that index
     * return the stored list, so an index is composed at most once per scope instance.
     */
    fun subcompose(index: Int): List<ScopeUpdateRecord> {
        slotCache[index]?.let { return it }
        val key = itemProvider.keyAt(index)
        val type = itemProvider.contentTypeAt(index)
        val children = density.subcompose(key, scope.contentFor(index, key, type))
        slotCache.set(index, children)
        return children
    }
}
