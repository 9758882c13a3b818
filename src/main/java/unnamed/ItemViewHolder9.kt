/*
 * RecyclerView holder that keeps an ItemRowBinding and uses its root as the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder9(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
