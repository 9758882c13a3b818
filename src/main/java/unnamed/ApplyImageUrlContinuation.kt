/*
 * Downloads an image from imageUrl on the IO dispatcher, decodes it, passes it through
 * DrawableUtils.prepareBitmap and sets it as the large icon, returning the builder, or null when
 * no bitmap results.
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationCompat.Builder.applyImageUrl(imageUrl: String): NotificationCompat.Builder? {
    // Built outside the try, so a malformed URL throws to the caller, while only errors from
    // opening or reading the stream are caught.
    val url = URL(imageUrl)
    val bitmap = withContext(Dispatchers.IO) {
        try {
            url.openStream().use {
                BitmapFactory.decodeStream(it)
            }.let { DrawableUtils.prepareBitmap(it) }
        } catch (e: IOException) { null }
    }
    if (bitmap != null) {
        setLargeIcon(bitmap)
        return this
    }
    return null
}
