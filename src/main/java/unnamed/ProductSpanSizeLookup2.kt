/*
 * Gives items of view type 0 in the fragment's product adapter two grid spans, and every other
 * item one.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment

class ProductSpanSizeLookup2(
    val fragment: ProductList2Fragment
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(pos: Int): Int {
        val adapter = fragment.productAdapter
        return if (adapter.getItemViewType(pos) == 0) 2 else 1
    }
}
