/*
 * A view holder rooted at binding.root, where ReasonCallback only stores a handler that takes a
 * Reason.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.ralverex.popchillapp.data.models.Reason

class ReasonViewHolder(val binding: ReasonItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    class ReasonCallback(val onReasonSelected: (Reason) -> Unit)
}
