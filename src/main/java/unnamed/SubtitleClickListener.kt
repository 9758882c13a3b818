package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.ui.wallet.views.RemittanceFragment

/** The remittance page's dashboard link (variant 1): opens the payout dashboard that the remittance names in the browser. */
class SubtitleClickListener(private val fragment: Fragment, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val remittanceFragment = fragment as RemittanceFragment
        remittanceFragment.viewModel.remittances.value?.dashboard?.let { BrowserLauncher.openUrl(remittanceFragment, it) }
    }
}
