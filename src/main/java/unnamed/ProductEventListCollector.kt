/*
 * Collects the fragment view model's eventProducts flow with a ProductListEmitter and suspends
 * until that collection ends.
 */
package unnamed

import com.ralverex.popchillapp.ui.productlist.views.ProductEventListFragment

class ProductEventListCollector(private val fragment: ProductEventListFragment) {

    suspend fun collect() {
        fragment.viewModel.eventProducts.collect(ProductListEmitter(fragment))
    }
}
