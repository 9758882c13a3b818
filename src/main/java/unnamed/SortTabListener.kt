/*
 * Maps the selected sort tab to a sort key. When the key differs from the saved one, it stores the
 * key in the view model's saved state and reloads the products.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment

class SortTabListener(
    private val fragment: UserProfileFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Selections are ignored entirely while a pending sort is set.
        if (fragment.pendingSort != null) return
        // Positions 1 to 3 pick explicit sorts; position 0 and any other position fall back to
        // "rec".
        val sort = when (tab.position) {
            1 -> "new"
            2 -> "price_asc"
            3 -> "price_desc"
            else -> "rec"
        }
        val vm = fragment.viewModel
        if (vm.savedStateHandle.get("KEY_SEARCH_PRODUCTS_SORT_OPTION") != sort) {
            // The store takes the value first and the key second.
            vm.savedStateHandle.put(sort, "KEY_SEARCH_PRODUCTS_SORT_OPTION")
            vm.refreshProducts()
        }
        // isPageReady is cleared on each handled selection, even when the sort is unchanged.
        fragment.isPageReady = false
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
