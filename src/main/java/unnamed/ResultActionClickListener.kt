package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The identity request result's button: after a success outside the KYC flow ("continue listing")
 * the main screen is asked to open the listing; "complete" and "back to homepage" just close.
 */
class ResultActionClickListener(private val isSuccess: Boolean, private val isKyc: Boolean, private val fragment: Fragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.requireActivity()
        if (isSuccess && !isKyc) activity.setResult(Activity.RESULT_OK, Intent().putExtra("navigateToListing", true))
        activity.finish()
    }
}
