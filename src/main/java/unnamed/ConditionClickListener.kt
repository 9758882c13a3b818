/*
 * Navigates to the condition sheet destination and passes the localized condition label as its
 * headerTitle argument; the tapped view is not used.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The details card's condition row: opens the condition sheet. */
class ConditionClickListener(val fragment: ListProductStep1Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigate(R.id.selectConditionFragment, bundleOf("headerTitle" to fragment.getString(R.string.list_product_condition)))
    }
}
