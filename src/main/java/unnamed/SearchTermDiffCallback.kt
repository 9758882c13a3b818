/*
 * Tells DiffUtil that two search terms are the same item when their ids match, and that they are
 * unchanged only when they are equal.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchTerm

import androidx.recyclerview.widget.DiffUtil

class SearchTermDiffCallback : DiffUtil.ItemCallback<SearchTerm>() {
    override fun areItemsTheSame(oldItem: SearchTerm, newItem: SearchTerm): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SearchTerm, newItem: SearchTerm): Boolean =
        oldItem == newItem
}
