/*
 * Holds a row binding and a message list callback; the companion always reports view type 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder6(
    val binding: ItemBinding2,
    val listener: MessageListAdapter.MessageListCallback,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val viewType: Int
            get() {
                return 0
            }
    }
}
