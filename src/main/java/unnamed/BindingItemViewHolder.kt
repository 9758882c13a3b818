/*
 * Wraps a TextItemViewHolder binding as a RecyclerView row whose item view is the binding's root,
 * with view type constant 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingItemViewHolder(
    val binding: TextItemViewHolder
) : RecyclerView.ViewHolder(binding.root) {

    class ItemStateHolder(
        val state: DeferredAction
    )

    companion object {
        const val viewType = 0
    }
}
