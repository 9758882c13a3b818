package unnamed

import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.ui.productlist.views.ProductEventListFragment

/**
 * Counts the emitted product lists and, on the second emission, logs a list view
 * for the first two products shown by the adapter.
 */
class ProductListEmitter(private val fragment: ProductEventListFragment) : FlowReceiver {

    private var index = 0

    override suspend fun emit(value: Any?) {
        val emissionIndex = index
        index = emissionIndex + 1
        // index wraps to a negative value after Int.MAX_VALUE emissions, and this check turns that
        // into an exception.
        if (emissionIndex < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        @Suppress("UNCHECKED_CAST")
        val products = value as List<UserProductDisplay>?
        if (emissionIndex == 1) {
            val itemCount = fragment.adapter.itemCount
            // A product is taken only when the adapter holds enough items. Otherwise its slot is
            // null.
            val first = if (itemCount > 0 && products != null) products[0] else null
            val second = if (itemCount > 1 && products != null) products[1] else null
            val items = ArrayHelpers.toArrayList(
                arrayOf<Item?>(
                    first?.let { UserProductMappers.toItem(it) },
                    second?.let { UserProductMappers.toItem(it) }
                )
            )
            ViewItemListKt.logViewItemList(
                ItemListContext("event_products", "活動商品列表"),
                items,
                ListScopeIds.DEFAULT
            )
        }
    }
}
