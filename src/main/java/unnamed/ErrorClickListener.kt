package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.ui.wallet.views.RemittanceFragment

/** The remittance page's empty notice (variant 1): loads the billing list again. */
class ErrorClickListener(private val fragment: Fragment, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment as RemittanceFragment).adapter.refresh()
    }
}
