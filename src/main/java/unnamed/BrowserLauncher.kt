package unnamed

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Opens web pages outside the app. */
object BrowserLauncher {

    /** Hands [url] to the device's browser. */
    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Shows [message] under [title] in a dialog on [fragment]'s screen. */
    @JvmStatic
    fun showMessage(fragment: Fragment, title: String, message: String) {
        AlertDialog.Builder(fragment.requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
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
