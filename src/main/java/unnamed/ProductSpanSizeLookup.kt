/*
 * Grid span lookup for the search results: items of view type 0 fill two spans, and every other
 * type fills one.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager

import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment

class ProductSpanSizeLookup(val fragment: SearchProductsResults2Fragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.productAdapter.getItemViewType(position) == 0) 2 else 1
    }
}
