/*
 * Builds a cache key from a Uri. For android.resource URIs the key also carries the night-mode
 * bits, so light and dark variants get different keys.
 */
package unnamed

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

class ImageCacheKeyer : n9a {
    override fun a(data: Any, options: qme): String {
        val uri = data as Uri
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return uri.toString()
        } else {
            val builder = uri.toString()
            // For example, in dark mode the masked value is UI_MODE_NIGHT_YES (32), giving
            // "<uri>-32".
            val nightMode = options.a.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
            return "$builder-$nightMode"
        }
    }
}
