package unnamed

import com.ralverex.popchillapp.ui.search.products.views.SearchProductsFragment
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The search that the product search page's field starts: searches the fragment's view model for [query]. */
class SearchAction(
    private val fragment: SearchProductsFragment,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel<SearchProductsViewModel>().search(query)
    }
}
