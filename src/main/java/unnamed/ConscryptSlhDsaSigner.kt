/*
 * Groups three helpers. reorderItems builds placed items for a set of target indices, reusing
 * matching items from the given list and creating the rest through the supplied function.
 * hasSameOrdering compares comparators, and createSigner only throws.
 */
package unnamed

import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.SortedSet

object ConscryptSlhDsaSigner : PrimitiveBuilder {

    @Suppress("UNCHECKED_CAST")
    fun reorderItems(
        assigner: ItemAssigner?,
        start: Int,
        end: Int,
        list: ArrayList<ListItem>,
        indices: IndexSet,
        mainAxisSpacing: Int,
        reservedOffset: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        function: (Int) -> ListItem
    ): List<ListItem> {
        if (assigner == null || list.isEmpty() || indices.size == 0) {
            return emptyList()
        }
        val targetIndices = assigner.computeIndices(start, end, indices)
        val result = ArrayList<ListItem>()
        val retained = ArrayList<ListItem>(list.size)
        val size = list.size
        // Collects, in list order, the existing items whose index appears in indices; this same
        // list is passed to assignPosition for every target.
        for (index in 0 until size) {
            val item = list[index]
            val itemIndex = item.index
            val values: IntArray = indices.values
            val count = indices.size
            for (k in 0 until count) {
                if (values[k] == itemIndex) {
                    retained.add(item)
                    break
                }
            }
        }
        val targetValues: IntArray = targetIndices.values
        val targetCount = targetIndices.size
        for (index in 0 until targetCount) {
            val itemIndex = targetValues[index]
            var itemToReuseIndex = -1
            for (j in list.indices) {
                if (list[j].index == itemIndex) {
                    itemToReuseIndex = j
                    break
                }
            }
            // A reused item is removed from list, so a later duplicate target index cannot pick
            // the same object again; that duplicate gets a fresh item from function instead.
            val itemToReuse = if (itemToReuseIndex == -1) {
                function.invoke(itemIndex)
            } else {
                list.removeAt(itemToReuseIndex)
            }
            val itemSize = itemToReuse.size()
            // The packed offset holds two Ints: the high 32 bits are read for non-secondary items
            // and the low 32 bits for secondary ones. For example, 0x0000000A_00000014 gives 10 or
            // 20. Int.MIN_VALUE marks a new item that has no earlier offset.
            val firstPlaceable = if (itemToReuseIndex == -1) {
                // the item is newly created
                Int.MIN_VALUE
            } else {
                itemToReuse.packedOffset(0).let { packedOffset ->
                    if (itemToReuse.isSecondary) {
                        packedOffset and 0xffffffffL
                    } else {
                        packedOffset shr 32
                    }.toInt()
                }
            }
            val targetPositionOffset = assigner.assignPosition(retained, itemIndex, itemSize, firstPlaceable, mainAxisSpacing)
            itemToReuse.clearCache()
            itemToReuse.place(targetPositionOffset, 0, layoutWidth, layoutHeight)
            result.add(itemToReuse)
        }
        return result
    }

    fun hasSameOrdering(comparator: Comparator<*>, otherCollection: Collection<*>): Boolean {
        // A SortedSet with a null comparator uses natural ordering, so it is compared as
        // NaturalOrder.INSTANCE; any other kind of collection counts as differently ordered.
        val otherComparator = when (otherCollection) {
            is SortedSet<*> -> otherCollection.comparator() ?: NaturalOrder.INSTANCE
            is OrderedIterable<*> -> otherCollection.comparator()
            else -> return false
        }
        return comparator == otherComparator
    }

    /**
     * The return type Nothing means no caller ever gets a signer. The checks only choose which
     * exception is thrown: a GeneralSecurityException when FipsMode.isEnabled(1) is false or when
     * no Conscrypt provider is found.
     */
    override fun createSigner(key: BaseCodec?): Nothing {
        val slhDsaKey = key as SlhDsaKey?
        if (!FipsMode.isEnabled(1)) {
            throw GeneralSecurityException("Can not use SLH-DSA in FIPS-mode, as it is not yet certified in Conscrypt.")
        }
        if (ConscryptProvider.getProvider() == null) {
            throw GeneralSecurityException("Obtaining Conscrypt provider failed")
        }
        if (FipsMode.isEnabled(1)) {
            // no signer can be built on this path; it always fails
            slhDsaKey!!
            throw NullPointerException()
        } else {
            throw GeneralSecurityException("Can not use SLH-DSA in FIPS-mode, as it is not yet certified in Conscrypt.")
        }
    }
}
