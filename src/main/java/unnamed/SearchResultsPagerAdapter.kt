/*
 * Supplies two pages for a ViewPager2 hosted in a search results fragment: product results at
 * position 0 and user results at any other position. The pages attach to the host's child fragment
 * manager and view lifecycle. Reading viewLifecycleOwner throws before the host's view exists, so
 * the adapter must be built after that. Each page receives the query under "term", and the product
 * page also gets the view-user flag and the applied filter as a Parcelable.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment
import com.ralverex.popchillapp.ui.search.results.SearchResultsFragment
import com.ralverex.popchillapp.ui.search.users.SearchUsersFragment

@Serializable3
class SearchResultsPagerAdapter(
    fragment: SearchResultsFragment,
    private val query: String?,
    private val isViewUser: String?,
    private val appliedFilter: Filter
) : FragmentStateAdapter(
    fragment.childFragmentManager,
    fragment.viewLifecycleOwner.lifecycle
) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SearchProductResultsFragment().apply {
            arguments = Bundle().apply {
                putString("term", query)
                putString("block", isViewUser)
                putParcelable("filter", appliedFilter)
            }
        }
        else -> SearchUsersFragment().apply {
            arguments = Bundle().apply {
                putString("term", query)
            }
        }
    }
}
