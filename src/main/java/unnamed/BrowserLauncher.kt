package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens web pages outside the app. */
object BrowserLauncher {

    /** Hands [url] to the device's browser. */
    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
