/*
 * Shows ExploreItem rows in a RecyclerView through data binding. Each row's binding gets its item
 * and the adapter's single click handler. ListAdapter diffs list updates with
 * ExploreItemDiffCallback, matching rows by id and then comparing full contents.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.explore.ExploreItem

class ExploreItemAdapter(
    private val clickHandler: ClickHandlerHolder,
) : ListAdapter<ExploreItem, ExploreItemAdapter.ExploreItemViewHolder>(
    ExploreItemDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ExploreItemBinding.inflate(layoutInflater, parent, false)

        return ExploreItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExploreItemViewHolder, position: Int) {
        val exploreItem = getItem(position)

        holder.binding.item = exploreItem
        holder.binding.clickHandler = clickHandler
        // Applies the new item to the views now, so a recycled row never shows its previous item's
        // data when it is drawn.
        holder.binding.executePendingBindings()
    }


    class ExploreItemViewHolder(val binding: ExploreItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ClickHandlerHolder(val listener: ExploreItemListener) {

    }
}


object ExploreItemDiffCallback : DiffUtil.ItemCallback<ExploreItem>() {

    override fun areItemsTheSame(oldItem: ExploreItem, newItem: ExploreItem): Boolean {
        return oldItem.id == newItem.id
    }


    override fun areContentsTheSame(oldItem: ExploreItem, newItem: ExploreItem): Boolean {
        // Relies on ExploreItem's equals, so an item with the same id but changed fields is
        // rebound in place rather than replaced.
        return oldItem == newItem
    }


}
