/*
 * Reacts to a list of explore items by navigating to the category sort screen with the fragment's
 * toolbar title and the items, then clears both sort events in the view model.
 */
package unnamed

import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.data.models.explore.ExploreItem
import com.ralverex.popchillapp.ui.explore.views.ExploreCategoryListFragment

class ExploreCategoriesObserver(private val fragment: ExploreCategoryListFragment, private val viewModel: FeedApi) : Function1<List<ExploreItem>?, Unit> {

    override fun invoke(items: List<ExploreItem>?) {
        // A null list does nothing, since the let block runs only for a non-null value.
        items?.let {
            NavigationExtensions.navigateSafely(NavHostFragment.findNavController(fragment), ExploreCategorySortDirection(fragment.toolBarTitle, it.toTypedArray()))
            viewModel.sortItemsEvent.setValue(null)
            viewModel.sortRequestEvent.setValue(null)
        }
    }
}
