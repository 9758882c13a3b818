package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.home.view.SelectListingItemDialog
import com.ralverex.popchillapp.ui.main.views.MainActivity

/** The sell button: opens the sheet that chooses between listing and consignment. */
class HomeButtonClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        SelectListingItemDialog().show(activity.supportFragmentManager, "SelectListingItemDialog")
    }
}
