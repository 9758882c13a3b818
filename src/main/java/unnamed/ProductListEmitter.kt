package unnamed

import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.ui.productlist.views.ProductEventListFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Counts the emitted product lists and, on the second emission, logs a list view
 * for the first two products shown by the adapter.
 */
class ProductListEmitter(private val fragment: ProductEventListFragment) : FlowCollector<Any?> {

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
            val items = listOfNotNull(first?.toItem(), second?.toItem())
            val context = ItemListContext("event_products", "活動商品列表")
            Analytics.logItemList(context.id, context.name, items, ListScopeIds.DEFAULT)
        }
    }
}

/** The product as an analytics item; a blank title, brand or currency and a price of zero or less are left out. */
private fun UserProductDisplay.toItem() = Item(
    id = no.toString(),
    name = title.ifBlank { null },
    brand = brandName?.takeIf { it.isNotBlank() },
    price = price?.takeIf { it > 0 }?.toDouble(),
    currency = currency?.takeIf { it.isNotBlank() },
)
