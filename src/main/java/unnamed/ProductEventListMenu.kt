/*
 * Handles the collection list's toolbar taps: search navigates to the search screen and reports
 * the tap as handled, and any other item returns false so default handling continues.
 */
package unnamed

import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.productlist.views.ProductEventListFragment

/** The collection list's toolbar menu: its search item opens the search. */
object ProductEventListMenu {
    fun onItemClick(fragment: ProductEventListFragment, item: MenuItem, locale: String): Boolean = when (item.itemId) {
        R.id.search -> {
            fragment.findNavController().navigate(SearchNavGraphDirections.actionCommon2Search())
            true
        }
        else -> false
    }
}
