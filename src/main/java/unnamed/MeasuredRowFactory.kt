/*
 * Builds a MeasuredRow for one lazy-list index, measuring that item's subcomposed content once and
 * reusing the cached placeables for later calls.
 */
package unnamed

import java.util.ArrayList

object MeasuredRowFactory {
    fun createLazyItem(
        measureScope: DelegatingMeasureScope,
        index: Int,
        value: Long,
        provider: LazyListItemProvider,
        value2: Long,
        value3: VerticalAlignment,
        value4: ImageSource,
        value5: Int,
        cache: SwissHashMap<Int, List<IndexedSource>>
    ): MeasuredRow {
        val orientation = Orientation.Vertical
        val itemKey = provider.invoke(index)
        // The cache is keyed by index alone, so a hit returns the earlier placeables even if value
        // now holds different constraints.
        val placeables = cache[index] ?: run {
            val subcomposed = measureScope.subcompose(index = index)
            val placeables = ArrayList<IndexedSource>(subcomposed.size)
            for (i in subcomposed.indices) {
                // Each subcomposed child is measured with value as its constraints, and the order
                // of the children is kept.
                placeables.add(subcomposed[i].getAtOffset(constraints = value))
            }
            cache.put(index, placeables)
            placeables
        }

        return MeasuredRow(
            index,
            value5,
            placeables,
            value2,
            itemKey,
            value3,
            value4
        )
    }
}
