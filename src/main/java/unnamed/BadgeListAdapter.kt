/*
 * Shows Badge items in a RecyclerView. The ListAdapter diffs submitted lists with the callback
 * given to the constructor, and DIFF_CALLBACK is one ready to pass. Each row is item_badge
 * inflated as a TextView and wrapped in a RowItemBinding, which gets its badge on bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.Badge

class BadgeListAdapter(diffCallback: DiffUtil.ItemCallback<Badge>) :
    ListAdapter<Badge, BindingViewHolder4>(diffCallback) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Badge>() {
            override fun areContentsTheSame(oldItem: Badge, newItem: Badge) =
                oldItem == newItem

            // Rows match by id while contents compare whole Badge objects, so a badge whose other
            // fields change keeps its row but is rebound.
            override fun areItemsTheSame(oldItem: Badge, newItem: Badge) =
                oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder4 {
        return BindingViewHolder4(
            RowItemBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_badge, parent, false) as TextView)
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder4, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            setBadge(item)
            executePendingBindings()
        }
    }
}
