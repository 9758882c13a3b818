package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.wallet.views.RemittanceFragment

/** The remittance page's continue button (variant 1): opens the unfinished sign-up of the payout account in the app's web view. */
class NegativeClickListener(private val fragment: Fragment, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val remittanceFragment = fragment as RemittanceFragment
        remittanceFragment.viewModel.remittances.value?.continueButton?.let {
            remittanceFragment.findNavController().navigate(R.id.stripeFragment, bundleOf("stripeUrl" to it))
        }
    }
}
