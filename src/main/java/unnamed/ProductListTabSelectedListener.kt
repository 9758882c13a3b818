/*
 * Reacts to tab selection on a product list. It maps the tab's d value to a sort key and stores
 * that key in the view model's saved state. Products are reloaded only when the key changed and a
 * list id is known. The other two callbacks do nothing.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment

class ProductListTabSelectedListener(
    val fragment: ProductList2Fragment
) : TabLayout.d {

    override fun a(tab: TabLayout.g) {
        // While a sort is pending, the selection is ignored completely and itemsReported is left
        // unchanged.
        if (fragment.pendingSort != null) return
        // Values 0 to 3 map to fixed keys, and anything else falls back to "rec", so a d of 7
        // sorts like a d of 0.
        val sortOption = when (tab.d) {
            0 -> "rec"
            1 -> "new"
            2 -> "price_asc"
            3 -> "price_desc"
            else -> "rec"
        }
        val viewModel = fragment.viewModel
        val listType = fragment.listType ?: ""
        val stateHandle = viewModel.stateHandle
        if (stateHandle.get("KEY_SEARCH_PRODUCTS_SORT_OPTION") != sortOption) {
            // The value comes first and the key second in this call.
            stateHandle.put(sortOption, "KEY_SEARCH_PRODUCTS_SORT_OPTION")
            // Without a current list id, the new sort is stored but nothing is reloaded until
            // later.
            val listId = viewModel.listId.current() as Long?
            if (listId != null) {
                viewModel.reloadProducts(listId, listType)
            }
        }
        // Reset after every handled selection, even when the sort key did not change.
        fragment.itemsReported = false
    }

    override fun b(tab: TabLayout.g) {}
    override fun c(tab: TabLayout.g) {}
}
