package unnamed

import java.util.ArrayList

/**
 * The in-memory dataset snapshot list that cannot be modified.
 *
 * Placeholder positions before and after the items are counted in [size] and read as `null`.
 */
internal class ItemSnapshotList<T : Any> internal constructor(
    private val items: ArrayList<T>,
    private val placeholdersBefore: Int,
    private val placeholdersAfter: Int,
) : AbstractItemList<T>(0) {

    override val size: Int
        get() = items.size + placeholdersBefore + placeholdersAfter

    /**
     * Out-of-range indexes go to reportIllegalIndex and, if it returns, read as null.
     */
    override fun get(index: Int): T? {
        if (index < 0 || index >= size) {
            reportIllegalIndex(
                size,
                StringBuilder("Illegal attempt to access index ").append(index).append(" in ItemSnapshotList of size ")
            )
            return null
        }

        if (index < placeholdersBefore || index >= items.size + placeholdersBefore) {
            // item here is a placeholder, return null
            return null
        }

        // With 2 placeholders before and 3 items, index 2 reads items[0] and index 5 is a trailing
        // placeholder.
        return items[index - placeholdersBefore]
    }
}
