/*
 * Opens the style selection screen when the listing's style row is tapped.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The details card's style row: opens the style sheet. */
class StyleClickListener(val fragment: ListProductStep1Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // headerTitle gives the opened screen its title, taken from the list_product_style string.
        fragment.findNavController().navigate(R.id.selectStyleFragment, bundleOf("headerTitle" to fragment.getString(R.string.list_product_style)))
    }
}
