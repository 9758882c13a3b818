/*
 * Takes a loaded value and, if it is a list of categories, submits it to the category list's
 * adapter. It returns quietly when the value, the view or the adapter is not what it expects.
 */
package unnamed

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.explore.ExploreItem
import com.ralverex.popchillapp.ui.explore.views.ExploreCategoryListFragment

/** Shows the loaded categories in the category list. */
class ExploreItemCallback(
    private val fragment: ExploreCategoryListFragment,
    private val viewModel: ExploreCategoryListViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = value as? List<ExploreItem> ?: return
        // Returns when the fragment has no view, such as before it is created or after it is
        // destroyed. The submit below also does nothing unless the adapter is an
        // ExploreCategoryAdapter.
        val list = fragment.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return
        (list.adapter as? ExploreCategoryAdapter)?.submitList(items)
    }
}
