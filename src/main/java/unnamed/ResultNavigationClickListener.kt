package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** The result page's up button: a success closes the flow, a failure goes the way of back (which asks first). */
class ResultNavigationClickListener(private val isSuccess: Boolean, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isSuccess) fragment.requireActivity().finish()
        else fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
