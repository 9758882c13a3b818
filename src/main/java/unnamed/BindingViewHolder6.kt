/*
 * RecyclerView holder wrapping an item binding, with its root view as the row.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder6(val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.rootView) {
    companion object {

        @JvmField
        val viewType: Int = 0
    }
}
