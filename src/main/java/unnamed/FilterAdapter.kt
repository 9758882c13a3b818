/*
 * Shows each FilterOption as one TextView chip in a RecyclerView list. ListAdapter diffs every
 * submitted list with DIFF, so a chip whose id stays but whose option changed is rebound in place.
 * Each bind sets the chip's text, its selected state and a bold typeface from the option.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.FilterOption

/** The quick filters above the search results, one chip each; a selected one is shown bold. */
class FilterAdapter : ListAdapter<FilterOption, FilterAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    /**
     * The layout's root view must be a TextView, or the cast throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_results2_filter_option, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItem(position)
        /**
         * An option titled "Brand" with hasArrow shows "Brand ▾"; without an arrow it shows
         * "Brand".
         */
        holder.title.text = if (option.hasArrow) "${option.title} ▾" else option.title
        holder.title.isSelected = option.isSelected
        holder.title.typeface = if (option.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<FilterOption>() {
            // Rows are matched by id, so an option that keeps its id across lists stays the same
            // row.
            override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem.id == newItem.id
            // Contents are compared with FilterOption's equals, so a change in isSelected or the
            // title rebinds that chip.
            override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem == newItem
        }
    }
}
