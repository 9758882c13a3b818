package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.databinding.FragmentSearchResultsBinding
import com.ralverex.popchillapp.ui.search.results.SearchResultsFragment

/**
 * Focus on the results page's search field opens the search page with the field's text; losing
 * focus does nothing.
 */
class SearchFocusListener(
    private val fragment: SearchResultsFragment,
    private val fragmentBinding: FragmentSearchResultsBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.findNavController().navigate(ActionToSearchProducts(fragmentBinding.searchInput.text.toString(), -1))
        }
    }
}
