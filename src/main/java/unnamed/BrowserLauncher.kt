package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Opens web pages outside the app. */
object BrowserLauncher {

    /** Hands [url] to the device's browser. */
    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Hands [value] under [key] to the screen below [fragment], then closes [fragment]. */
    @JvmStatic
    fun setResult(fragment: Fragment, key: String, value: Any?) {
        fragment.findNavController().run {
            previousBackStackEntry?.savedStateHandle?.set(key, value)
            popBackStack()
        }
    }
}
