package unnamed

import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.ui.search.products.filter.FilterContainerFragment

/**
 * Finds the nav host that the filter sheet's fragment container holds.
 */
class NavHostLookup(private val fragment: FilterContainerFragment) : () -> NavHostFragment {
    override fun invoke(): NavHostFragment = fragment.binding!!.fragmentContainer.getFragment()
}
