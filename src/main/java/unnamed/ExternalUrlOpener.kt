/*
 * Opens a received string as a URI in whichever activity handles ACTION_VIEW, using the stored
 * context.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class ExternalUrlOpener(
    val context: Context
) : StringCallback {
    override fun onMessage(message: String) {
        try {
            val httpIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(message)
            )
            context.startActivity(httpIntent)
        } catch (exception: ActivityNotFoundException) {
            // When no activity can handle the URI, the error is rethrown as
            // IllegalArgumentException with the original cause kept.
            throw IllegalArgumentException("Can't open $message.", exception)
        }
    }
}
