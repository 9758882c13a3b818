package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.user.views.KycInfoFragment

/** The KYC info page's back button: returns to the page that opened it. */
class KycInfoClickListener(private val fragment: KycInfoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().popBackStack()
    }
}
