package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment

/** Offers [url] to the apps that share plain text. */
fun Fragment.shareUrl(url: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }
    startActivity(Intent.createChooser(send, null))
}
