/*
 * Row holder for a RecyclerView that keeps its ItemViewBinding and uses the binding's root as the
 * item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BoundViewHolder2(val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
