package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.explore.ExploreItem
import com.ralverex.popchillapp.ui.explore.views.ExploreCategoryListFragment

/**
 * Opens a tapped category: one with sub-categories opens them in a new category list under its
 * name, one without opens its products.
 */
class ClientListCallback(
    private val fragment: ExploreCategoryListFragment,
    private val viewModel: ExploreCategoryListViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val opened = value as? Pair<ExploreItem, List<ExploreItem>> ?: return
        val (item, children) = opened
        // Consumed, so coming back to this list does not open the category again.
        if (viewModel.clientList.value == null) return
        viewModel.clientList.value = null
        val navController = fragment.findNavController()
        if (children.isEmpty()) {
            navController.navigate(ActionGlobalToProductList("category", item.name.orEmpty(), "", "", item.id, "", "", "", "", -1, -1L, null, "", true))
        } else {
            navController.navigate(
                R.id.exploreCategoryListFragment,
                ExploreCategoryListFragmentArgs(item.name, children.toTypedArray()).toBundle()
            )
        }
    }
}
