/*
 * Click listener that switches on type: 0 shows the resume-selling dialog on an order-details
 * fragment, and any other value sends an upload-photo fragment to a web approval page.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.order.details.ButtonAction
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment

class FragmentClickListener(
    val target: BaseBindingFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as OrderDetailsFragment).showActionDialog(ButtonAction.RESUME_SELLING)
            else -> with(target as UploadPhotoFragment) {
                // The link suffix depends on whether the current locale's country is TW; a null
                // locale takes the other suffix.
                val country = ConfigCache(requireContext()).currentLocale?.country
                findNavController(this).safeNavigate(
                    ActionToWebApprove(
                        "https://shortlink.example/gc8z/" + if (country == "TW") "zppxzd6q" else "euvslavf"
                    )
                )
            }
        }
    }

}
