/*
 * Handles the home search button by navigating to the search destination by id.
 */
package search

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/** The home's search button opens the search page. */
class SearchClickListener(private val fragment: NewHomeFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Uses the fragment's NavController; navigate throws IllegalArgumentException if the id is
        // not reachable from the current destination.
        fragment.findNavController().navigate(R.id.searchMainFragment)
    }
}
