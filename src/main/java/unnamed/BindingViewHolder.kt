/*
 * Holds an item binding whose root view becomes the RecyclerView item, with view type 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
