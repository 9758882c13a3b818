/*
 * Opens a web view in the fragment's activity at an address picked by locale country: HK, MO, or a
 * default for any other or no locale; does nothing without an activity.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment

/**
 * Opens the link for the country of the fragment's locale.
 */
class CountryLinkClickListener(private val fragment: UploadPhotoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.let {
            UiHelper.openWebView(it, when (fragment.locale?.country) {
                "HK" -> "https://shortlink.example/hk-upload"
                "MO" -> "https://shortlink.example/mo-upload"
                else -> "https://shortlink.example/upload"
            }, true)
        }
    }
}
