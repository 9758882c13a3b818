package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.order.details.ButtonAction
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment

/**
 * Type 0 asks an OrderDetailsFragment for the resume-selling dialog; type 2 closes the seller's
 * share list (FragmentClickListener2.kt's type; its types 0 and 1 are another version's). (The other
 * type, the upload screen's link, stands in FragmentClickListener.2.kt.)
 */
class FragmentClickListener(
    val target: androidx.fragment.app.Fragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as OrderDetailsFragment).showButtonActionDialog(ButtonAction.RESUME_SELLING)
            2 -> (target as com.ralverex.popchillapp.ui.user.views.UserSharingFragment).dismiss()
            else -> throw IllegalStateException("type $type stands in FragmentClickListener.2.kt")
        }
    }

}
