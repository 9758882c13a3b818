package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.wallet.views.RemittanceFragment

/** The remittance page's set-up button (variant 1): opens the payout account's new sign-up page in the app's web view. */
class PositiveClickListener(private val fragment: Fragment, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val remittanceFragment = fragment as RemittanceFragment
        remittanceFragment.viewModel.remittances.value?.new?.let {
            remittanceFragment.findNavController().navigate(R.id.stripeFragment, bundleOf("stripeUrl" to it))
        }
    }
}
