/*
 * RecyclerView holder keeping binding, with binding.e as its item view and VIEW_TYPE fixed at 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder3(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.e) {
    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }
}
