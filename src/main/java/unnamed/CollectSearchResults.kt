package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment

/**
 * Follows the sort that the sort sheet stores in this screen's back stack entry under
 * KEY_SEARCH_PRODUCTS_SORT_OPTION, and searches again whenever it differs from the current sort.
 * Suspends as long as the caller's scope lives.
 */
suspend fun collectSearchResults(fragment: SearchProductResultsFragment) {
    val viewModel = fragment.viewModel
    val entry = fragment.findNavController().currentBackStackEntry ?: return
    entry.savedStateHandle.getStateFlow<String?>("KEY_SEARCH_PRODUCTS_SORT_OPTION", null).collect { sort ->
        if (sort != null && sort != viewModel.sortType.value) {
            viewModel.sortTypeState.value = sort
            viewModel.search()
        }
    }
}
