/*
 * Holds viewmodels by string key in insertion order; clearViewModels clears each one and then
 * empties the map.
 */
package unnamed

public class ViewModelStore {
    @JvmField
    public val map: LinkedHashMap<String, d9m> = LinkedHashMap()

    public fun clearViewModels() {
        for (viewModel in map.values) {
            viewModel.clear()
        }
        map.clear()
    }
}
