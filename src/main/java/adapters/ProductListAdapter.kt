package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import viewholders.ProductViewHolder

/** A whole list of products in a grid, one column a product. */
class ProductListAdapter(private val listener: ProductViewHolder.Listener) :
    ListAdapter<UserProductDisplay, ProductViewHolder>(ProductViewHolder.DIFF) {

    /** Products are type 1; span lookups give type 0 the full width. */
    override fun getItemViewType(position: Int): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder.create(parent, listener)

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = holder.bind(getItem(position))
}
