/*
 * RecyclerView holder keeping an item binding and its listener; ITEM_TYPE is 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder10(private val binding: ItemBinding, private val callback: ItemAdapter.Listener) :
    RecyclerView.ViewHolder(binding.e) {
    companion object {
        const val ITEM_TYPE = 0
    }
}
