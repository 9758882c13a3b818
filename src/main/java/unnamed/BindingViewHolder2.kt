/*
 * Wraps an ItemViewBinding in a RecyclerView holder whose item view is the binding's root.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder that holds an [ItemViewBinding].
 */
class BindingViewHolder2(val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
