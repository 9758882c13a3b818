package unnamed

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.lab.ui.LabFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A tap on a lab demo (kind 0): the web view entry opens its link in WebViewActivity, the confetti
 * entry opens the confetti screen, the app review entry asks the view model for a review request.
 */
class LabItemListener(private val fragment: LabFragment, private val kind: Int) : (DemoItem) -> Unit {
    override fun invoke(item: DemoItem) {
        when (item.id) {
            // WebViewActivity by its manifest name: the class waits outside the build on EntryActivity.
            1000 -> fragment.startActivity(
                Intent().setClassName(fragment.requireContext(), "com.ralverex.popchillapp.ui.common.views.WebViewActivity")
                    .putExtra("EXTRA_URL", item.description)
            )
            1001 -> fragment.findNavController().navigate(R.id.action_labFragment_to_konfettiFragment)
            1002 -> fragment.getViewModel<LabViewModel>().requestAppReview()
        }
    }
}
