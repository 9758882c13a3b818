package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.search.product.SortOption

class SortOptionDiffCallback : DiffUtil.ItemCallback<SortOption>() {
    /**
     * Contents are judged by id alone, so changes to other fields don't count as a content change.
     */
    override fun areItemsTheSame(
        oldItem: SortOption,
        newItem: SortOption
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: SortOption, newItem: SortOption): Boolean = oldItem.id == newItem.id
}
