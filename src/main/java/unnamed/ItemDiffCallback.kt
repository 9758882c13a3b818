/*
 * Adapts two ItemSource snapshots and an item callback to DiffUtil.Callback, using sizes passed in
 * rather than read from the sources. Each comparison first checks reference identity and calls the
 * item callback only for distinct objects.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback(
    val oldList: ItemSource<Any>,
    val newList: ItemSource<Any>,
    val diffCallback: DiffUtil.ItemCallback<Any>,
    val oldSize: Int,
    val newSize: Int
) : DiffUtil.Callback() {

    /**
     * DiffUtil derives the positions it asks for from these fixed sizes, so they have to agree
     * with what the sources can return.
     */
    override fun getOldListSize(): Int = oldSize

    override fun getNewListSize(): Int = newSize

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getItem(oldItemPosition)
        val newItem = newList.getItem(newItemPosition)

        // The same instance in both lists counts as the same item without consulting diffCallback.
        if (oldItem !== newItem) {
            return diffCallback.areItemsTheSame(oldItem, newItem)
        }
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getItem(oldItemPosition)
        val newItem = newList.getItem(newItemPosition)
        if (oldItem !== newItem) {
            return diffCallback.areContentsTheSame(oldItem, newItem)
        }
        return true
    }

    /**
     * Returns true as the payload when the very same object sits at both positions, and null,
     * meaning no payload, whenever they hold different objects.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList.getItem(oldItemPosition)
        val newItem = newList.getItem(newItemPosition)
        return if (oldItem !== newItem) {
            null
        } else {
            true
        }
    }
}
