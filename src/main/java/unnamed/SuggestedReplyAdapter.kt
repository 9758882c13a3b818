/*
 * Lists suggested reply strings in a RecyclerView, with one SuggestedReplyView per row. Rows are
 * inflated and bound by hand, and their width follows the parent presenter's ordinal. Each row's
 * click goes to a SuggestedReplyClickHandler that holds this adapter and the holder. suggestions
 * is a plain field read by getItemCount and onBindViewHolder, and nothing here notifies the
 * adapter when it is replaced.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.uikit.internal.ui.messages.SuggestedReplyView

class SuggestedReplyAdapter(
    val parentPresenter: Orientation3,
) : RecyclerAdapter() {

    var suggestions: List<String> = emptyList()
    var clickListener: SuggestedReplyClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131559055, parent, false)
        // Fails at once, naming the missing resource, when the inflated layout lacks the reply
        // view.
        val suggestedReplyView = ViewLookup.findChildViewById(2131363791, view) as SuggestedReplyView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363791)
            )
        val binding = SuggestedReplyItemBinding(view as LinearLayoutCompat, suggestedReplyView)
        val holder = SuggestedReplyViewHolder(binding)

        holder.binding.root.apply {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                // Ordinal 0 stretches each row to the list width and ordinal 1 sizes it to its
                // content; any other ordinal throws.
                width = when (parentPresenter.ordinal) {
                    0 -> RecyclerView.LayoutParams.MATCH_PARENT
                    1 -> RecyclerView.LayoutParams.WRAP_CONTENT
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // One listener is set per created holder; onBindViewHolder does not replace it.
        holder.binding.suggestedReplyView.setOnClickListener(SuggestedReplyClickHandler(this, holder))

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuggestedReplyViewHolder).bind(suggestions[position])
    }

    override fun getItemCount(): Int = suggestions.size

    internal class SuggestedReplyViewHolder(
        val binding: SuggestedReplyItemBinding,
    ) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // Casts the item to String, so any other item type throws ClassCastException.
            binding.suggestedReplyView.getBinding().b.text = item as String
        }
    }

    /**
     * Takes the new list first and the old list second.
     */
    internal class SuggestedReplyDiffCallback(
        private val newItems: ArrayList<String>,
        private val oldItems: List<String>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity and contents use the same string equality, so an equal string is never
            // rebound and a changed string is a removal plus an insertion.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size
    }
}
