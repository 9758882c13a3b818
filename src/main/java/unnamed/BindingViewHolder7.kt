/*
 * A RecyclerView holder that keeps its item binding and uses the binding's root view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

internal class BindingViewHolder7(
    val binding: ItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    
    class ItemWrapper(val item: Item)
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
