/*
 * Feeds paged search results into a list whose rows are plain padded TextViews. Each row shows the
 * title and price on two lines, and a tap navigates to the product's detail page by its number.
 * DIFF lets the paging adapter tell which rows moved or changed.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import directions.ActionToProductDetail

/** The products a search found, a row each with its title and price; a tap opens the product page. */
class SearchResultProductAdapter(val listContext: ItemListContext) :
    PagingDataAdapter<SearchResultProduct, SearchResultProductAdapter.Holder>(DIFF) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Padding is 24 pixels on every side, not density-scaled units.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A slot that is not loaded yet gives null, and the holder keeps whatever text and
        // listener it showed before.
        val product = getItem(position) ?: return
        holder.text.text = "${product.title}\n${product.priceDisplay}"
        holder.text.setOnClickListener { it.findNavController().safeNavigate(ActionToProductDetail(product.productNo)) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SearchResultProduct>() {
            // Rows are matched by productNo, so a product whose fields changed is redrawn in place
            // rather than treated as a new row.
            override fun areItemsTheSame(oldItem: SearchResultProduct, newItem: SearchResultProduct) = oldItem.productNo == newItem.productNo
            // Contents are compared with equals, so any field change counts as a change.
            override fun areContentsTheSame(oldItem: SearchResultProduct, newItem: SearchResultProduct) = oldItem == newItem
        }
    }
}
