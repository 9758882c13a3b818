/*
 * Maps a selected tab to a sort key and reloads products when that key differs from the one saved
 * in the view model; reselecting or unselecting a tab does nothing.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment

class SearchSortTabListener(
    val profileFragment: MyProfileFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(p0: TabLayout.Tab?) = Unit

    override fun onTabUnselected(p0: TabLayout.Tab?) = Unit

    override fun onTabSelected(p0: TabLayout.Tab) {
        // Selections are ignored while the fragment has a pending sort option.
        if (profileFragment.pendingSortOption != null) return
        // Positions 1 to 3 map to named sorts; position 0 and any other position fall back to
        // "rec".
        val clickedTabSort = when(p0.position) {
            1 -> "new"
            2 -> "price_asc"
            3 -> "price_desc"
            else -> "rec"
        }
        val vm = profileFragment.viewModel
        // Selecting the sort that is already saved does nothing, so there is no extra reload.
        if (vm.savedState.get<String>("KEY_SEARCH_PRODUCTS_SORT_OPTION") != clickedTabSort) {
            vm.savedState.put(clickedTabSort, "KEY_SEARCH_PRODUCTS_SORT_OPTION")
            vm.reloadProducts()
        }
    }

}
