/*
 * Shows a list of strings in a RecyclerView. Submitted lists are diffed with the callback given to
 * the constructor. StringDiffCallback counts two strings as the same item only when they are
 * equal, so an edited string shows up as a removal plus an insertion. Each row inflates
 * item_string as a TextView and wraps it in ItemStringBinding. On bind, the row's string is set on
 * that binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R

class StringListAdapter(
    diffCallback: DiffUtil.ItemCallback<String>
) : ListAdapter<String, StringListAdapter.StringViewHolder>(diffCallback) {

    object StringDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem
    }

    class StringViewHolder(val binding: ItemStringBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {

            const val VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // No binding component is passed
        val binding = ItemStringBinding(layoutInflater.inflate(R.layout.item_string, parent, false) as TextView)
        return StringViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        val setting = getItem(position)
        holder.binding.item = setting
        holder.binding.executePendingBindings()
    }
}
