/*
 * Handles a tapped home-screen link: a link on one fixed host opens through an ACTION_VIEW intent,
 * and anything else shows a snackbar quoting the URI.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.home.NewHomeFragment

class HomeUriClickHandler(
    private val fragment: NewHomeFragment
) : Function2<Uri?, Int?, Unit> {

    override fun invoke(uri: Uri?, resId: Int?) {
        // A null uri fails this host check, so it always ends in the snackbar branch.
        if (uri?.host == "www.shop.example") {
            // Nothing starts if the fragment has no activity.
            fragment.activity?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            SnackbarHelper.show(fragment.binding.coordinatorLayout, fragment.getString(R.string.home_null_html_link, uri), 12)
        }
    }
}
