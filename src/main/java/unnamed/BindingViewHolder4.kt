/*
 * Wraps a RowItemBinding so a RecyclerView adapter can hold its root view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder4(val binding: RowItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
