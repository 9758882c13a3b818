/*
 * Each invocation stores the captured list under ProductFilterKeys.itemList on the given
 * NodeMeasureResult.
 */
package unnamed

class PreferenceWriter(val items: List<ListItem>) : (NodeMeasureResult) -> Unit {

    override fun invoke(item: NodeMeasureResult) {
        item.set(ProductFilterKeys.itemList, items)
    }
}
