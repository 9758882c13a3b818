package adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import viewholders.ProductViewHolder

/** Products loaded page by page into a grid, one column a product. */
class SearchProductAdapter(private val listener: ProductViewHolder.Listener) :
    PagingDataAdapter<UserProductDisplay, ProductViewHolder>(ProductViewHolder.DIFF) {

    /** Products are type 1; span lookups give type 0 (the load-state rows) the full width. */
    override fun getItemViewType(position: Int): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder.create(parent, listener)

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }
}
