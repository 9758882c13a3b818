/*
 * Shows the lab's demo items as rows of a RecyclerView. ListAdapter diffs each submitted list
 * against the last with Diff, and each bound row forwards its tap to the ListWrapper.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R

/** The lab's demo rows: title and description; a tap goes to the wrapper's click. */
class LabAdapter(private val clicks: ListWrapper) : ListAdapter<DemoItem, LabAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_lab, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.description.text = item.description
        // The lambda captures the item bound now, so a recycled holder gets a new listener for its
        // new row's item.
        holder.itemView.setOnClickListener { clicks.onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<DemoItem>() {
        /**
         * Rows match by id, so an item whose title or description changed is rebound in place
         * rather than removed and inserted. areContentsTheSame then compares with DemoItem's
         * equals.
         */
        override fun areItemsTheSame(oldItem: DemoItem, newItem: DemoItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DemoItem, newItem: DemoItem) = oldItem == newItem
    }
}
