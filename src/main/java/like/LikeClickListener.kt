/*
 * Opens the saved-products destination by id on each click.
 */
package like

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/** The home's like button opens the saved products. */
class LikeClickListener(private val fragment: NewHomeFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Uses the fragment's NavController; navigate throws IllegalArgumentException if the id is
        // not reachable from the current destination.
        fragment.findNavController().navigate(R.id.savedFragment)
    }
}
