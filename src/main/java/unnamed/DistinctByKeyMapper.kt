/*
 * Fetches the store's listeners for a selector, drops exact duplicates while keeping lookup order,
 * and groups the rest by their describeMethod string. Each group of two or more is replaced by
 * DistinctMerger's result. The store then post-processes the set before the engine pipeline
 * selects the final list.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Mapper that merges distinct listeners sharing the same descriptor.
 */
internal class DistinctByKeyMapper(
    private val store: HomeStore
) : (MemberSelector) -> List<ExtendedListener> {

    override fun invoke(selector: MemberSelector): List<ExtendedListener> {
        val all = LinkedHashSet<ExtendedListener>(store.memberLookup(selector))
        val grouped = LinkedHashMap<String, MutableList<ExtendedListener>>()
        for (listener in all) {
            grouped.getOrPut(MethodDescriptors.describeMethod(listener, 2)) {
                mutableListOf()
            }.add(listener)
        }
        for (group in grouped.values) {
            if (group.size == 1) continue
            val merged = DistinctMerger.merge(group, IdentityMapper2.IDENTITY)
            // Merged listeners are appended after the rest, so they lose their original position.
            all.removeAll(group)
            all.addAll(merged)
        }
        store.postProcess(all, selector)
        return store.context.engine.pipeline.select(
            store.context,
            all
        ).toList()
    }
}
