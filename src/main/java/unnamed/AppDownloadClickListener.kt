/*
 * Click handler that picks a download link from the fragment's locale country and opens it in the
 * app's web view. It does nothing when the fragment has no activity.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.UploadDefectPhotoFragment

class AppDownloadClickListener(private val fragment: UploadDefectPhotoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null locale, or any country other than HK or MO, gets the else link.
        fragment.activity?.let { activity ->
            val url = when (fragment.locale?.country) {
                "HK" -> "https://shop-short.onelink.example/gc8z/tlryiynn"
                "MO" -> "https://shop-short.onelink.example/gc8z/f615o075"
                else -> "https://shop-short.onelink.example/gc8z/3xlb2jj5"
            }
            UiHelper.openWebView(activity, url, true)
        }
    }
}
