package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.ralverex.popchillapp.ui.main.views.MainActivity

/** The sell button: opens the sheet that chooses between listing and consignment. */
class HomeButtonClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val manager = activity.supportFragmentManager
        // The sheet is found by name until it is in the build.
        val sheet = manager.fragmentFactory.instantiate(activity.classLoader, SELECT_LISTING_DIALOG) as DialogFragment
        sheet.show(manager, "SelectListingItemDialog")
    }

    companion object {
        const val SELECT_LISTING_DIALOG = "com.ralverex.popchillapp.ui.home.view.SelectListingItemDialog"
    }
}
