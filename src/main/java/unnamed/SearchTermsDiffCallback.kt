package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.search.product.SearchTermsModule

/**
 * areContentsTheSame compares whole items; areItemsTheSame treats items with equal titles as the same item.
 */
internal class SearchTermsDiffCallback: DiffUtil.ItemCallback<SearchTermsModule>() {
    override fun areContentsTheSame(oldItem: SearchTermsModule, newItem: SearchTermsModule) =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: SearchTermsModule, newItem: SearchTermsModule) =
        oldItem.title == newItem.title
}
