package unnamed

import androidx.recyclerview.widget.o
import com.ralverex.popchillapp.data.models.search.product.SearchTermsModule

/**
 * a compares whole items; b treats items with equal titles as the same item.
 */
internal class SearchTermsDiffCallback: o.e<SearchTermsModule>() {
    override fun a(oldItem: SearchTermsModule, newItem: SearchTermsModule) =
        oldItem == newItem

    override fun b(oldItem: SearchTermsModule, newItem: SearchTermsModule) =
        oldItem.title == newItem.title
}
