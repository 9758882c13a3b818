package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.search.product.SortOption

class SortOptionDiffCallback : DiffUtil.ItemCallback<SortOption>() {
    /**
     * Items are matched by id; a change to another field is a content change of the same row.
     */
    override fun areItemsTheSame(
        oldItem: SortOption,
        newItem: SortOption
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SortOption, newItem: SortOption): Boolean = oldItem == newItem
}
