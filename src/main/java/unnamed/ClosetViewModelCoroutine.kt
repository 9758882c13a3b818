/*
 * Suspends for as long as the product adapter's load-state flow emits. Only the emission at index
 * 1 does any work, and every later one is ignored.
 */
package unnamed

import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment
import kotlinx.coroutines.flow.collectIndexed

suspend fun MyProfileFragment.getClosetViewModelCoroutine() {
    // Logs the first two closet products when the second load state arrives.
    this.getProductAdapter().loadStateFlow.collectIndexed { index, _ ->
        if (index == 1) {
            val adapter = this.getProductAdapter()
            val itemCount = adapter.itemCount

            // Bounds checks on itemCount: with one product only index 0 is read, and with none
            // both values stay null.
            val firstProduct = if (itemCount > 0) {
                adapter.getItem(0)
            } else null
            val secondProduct = if (itemCount > 1) {
                adapter.getItem(1)
            } else null

            // listOfNotNull drops any missing product, so items has zero, one or two entries, each
            // keyed by a product number turned into text.
            val items = listOfNotNull(
                firstProduct?.let { product -> Item(product.productNo.toString()) },
                secondProduct?.let { product ->  Item(product.productNo.toString()) }
            )
            // The list id is the selected tab index as text.
            Analytics.logItemListWithDefaults(
                listId = this.selectedTabIndex.toString(),
                listName = "衣櫥商品列表",
                items = items
            )
        }
    }
}
