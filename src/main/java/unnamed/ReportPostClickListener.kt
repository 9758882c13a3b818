package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R

/** The about page's report row: opens the report sheet for the closet's user. */
class ReportPostClickListener(private val fragment: Fragment, private val userId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigate(R.id.userReportFragment, bundleOf("reportTarget" to userId))
    }
}
