/*
 * Holds one list row's binding for a RecyclerView, declaring view type 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BargainViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
