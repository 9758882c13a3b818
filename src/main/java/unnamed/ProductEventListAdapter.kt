/*
 * A list adapter over the collection's products, diffed by ProductViewHolder.DIFF. Each new holder
 * gets a listener whose click opens the product page. Its action and save callbacks do nothing.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.ui.productlist.views.ProductEventListFragment
import viewholders.ProductViewHolder

/** The collection list's products; a tap opens the product's page. */
class ProductEventListAdapter(private val fragment: ProductEventListFragment) :
    ListAdapter<UserProductDisplay, ProductViewHolder>(ProductViewHolder.DIFF) {

    /**
     * submitList diffs the new list against the shown one, and passing the same list instance
     * again changes nothing.
     */
    fun updateData(products: List<UserProductDisplay>) = submitList(products)

    /**
     * The product page gets productNo, and source is always set to "other".
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder.create(
        parent,
        ProductViewHolder.Listener(
            onClick = { fragment.findNavController().navigate(R.id.action_to_product_detail, bundleOf("productNo" to it.no, "source" to "other")) },
            action = { },
            onSave = { _, _, _ -> },
        ),
    )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = holder.bind(getItem(position))
}
