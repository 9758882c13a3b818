/*
 * Shows FilterOption values as tappable rows through RecyclerView's ListAdapter. Each submitted
 * list is diffed against the previous one with DIFF, so only changed rows are bound again. A bind
 * copies the option's title, selected state and arrow flag into the row and sends taps to the
 * listener given at construction.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.FilterOption

/** The row of filter chips: each shows its title, is lit while selected and shows an arrow when it opens a choice. */
class FilterOptionAdapter(private val listener: FilterOptionListener) :
    ListAdapter<FilterOption, FilterOptionAdapter.ViewHolder>(DIFF) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.option_title)
        private val arrow: ImageView = itemView.findViewById(R.id.option_arrow)

        /**
         * Every view and the click listener are set on each bind, because a recycled holder still
         * shows the previous option's state. The lambda captures this option, so a tap reports the
         * option bound last.
         */
        fun bind(option: FilterOption, listener: FilterOptionListener) {
            title.text = option.title
            itemView.isSelected = option.isSelected
            arrow.isVisible = option.hasArrow
            itemView.setOnClickListener { listener.onClick(option) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_option, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<FilterOption>() {
            // Rows match by id, so an option whose title or selection changed under the same id is
            // rebound in place rather than removed and inserted; contents compare with
            // FilterOption's equals.
            override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem == newItem
        }
    }
}
