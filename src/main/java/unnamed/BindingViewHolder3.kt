/*
 * A RecyclerView holder that keeps its item binding, whose root view becomes the holder's item
 * view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder3(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val layoutId: Int = 0
    }
}
