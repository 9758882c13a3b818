package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import com.ralverex.popchillapp.ui.productlist.views.ProductEventListFragment

/** The collection list's grid: each product takes one column. */
class ProductEventSpanLookup(fragment: ProductEventListFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
