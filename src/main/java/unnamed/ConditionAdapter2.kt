/*
 * Shows product conditions in a RecyclerView through data binding. Each row binds its Condition
 * and a shared click listener. ListAdapter diffs new lists on id and content, so rows are rebound
 * only when an item changes or its selection changes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.Condition

class ConditionAdapter2(private val clickListener: ConditionClickListener) : ListAdapter<Condition, ConditionAdapter2.ConditionViewHolder>(
    ConditionDiffCallback()
) {
    class ConditionViewHolder(val binding: ConditionItemBinding2):
        RecyclerView.ViewHolder(binding.root){
            companion object {
                const val VIEW_TYPE = 0
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ConditionItemBinding2.inflate(inflater, parent, false)
        return ConditionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        val condition = getItem(position)
        holder.binding.apply {
            conditionItem = condition
            clickListener = this@ConditionAdapter2.clickListener
            executePendingBindings() // post binding data to the UI
        }
    }

    class ConditionDiffCallback : DiffUtil.ItemCallback<Condition>(){
        override fun areItemsTheSame(oldItem: Condition, newItem: Condition): Boolean {
            // Rows count as the same item when ids match, even if other fields differ.
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: Condition, newItem: Condition): Boolean {
            // Contents match only if equals holds and isSelected is also the same, so a change in
            // selection causes a rebind.
            return oldItem == newItem && oldItem.isSelected == newItem.isSelected
        }
    }

    /**
     * Holds the callback that the layout's clickListener variable gets. It takes a
     * ListProductEvent.
     */
    class ConditionClickListener(val onClick: (ListProductEvent) -> Unit)

}
