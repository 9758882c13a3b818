package unnamed

import androidx.lifecycle.lifecycleScope
import com.ralverex.popchillapp.ui.explore.views.ExploreCategoryListFragment
import kotlinx.coroutines.launch

/** Builds the category list's adapter: a tapped category loads its sub-categories. */
class ExploreCategoryAdapterProvider(private val fragment: ExploreCategoryListFragment, kind: Int) : () -> ExploreCategoryAdapter {
    override fun invoke() = ExploreCategoryAdapter { item ->
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.viewModel.loadExploreItem(item) }
    }
}
