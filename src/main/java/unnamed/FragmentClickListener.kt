package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.order.details.ButtonAction
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment

/** Type 0 asks an OrderDetailsFragment for the resume-selling dialog. (The other type, the upload screen's link, stands in FragmentClickListener.2.kt.) */
class FragmentClickListener(
    val target: BaseBindingFragment<*>,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as OrderDetailsFragment).showButtonActionDialog(ButtonAction.RESUME_SELLING)
            else -> throw IllegalStateException("type $type stands in FragmentClickListener.2.kt")
        }
    }

}
