/*
 * Bundles the click and action callbacks for search result products.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct

class SearchResultCallbacks(
    val onProductClick: (SearchResultProduct) -> Unit,
    val onProductAction: (SearchResultProduct, Int, Boolean) -> Unit
)
