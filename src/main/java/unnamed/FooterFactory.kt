package unnamed

import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.ui.wallet.views.RemittanceFragment

/** The retry of the remittance list's footer (variant 1): loads the page that failed again. */
class FooterFactory(private val fragment: Fragment, private val variant: Int) : () -> Unit {
    override fun invoke() {
        (fragment as RemittanceFragment).adapter.retry()
    }
}
