package unnamed

import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun NotificationBuilder.applyImageUrl(imageUrl: String): NotificationBuilder? {
    // A malformed string throws here, outside the try below, so it reaches the caller.
    val url = URL(imageUrl)
    val bitmap = withContext(Dispatchers.IO) {
        // Only an IOException from opening the stream yields null; other exceptions propagate.
        try {
            FirebasePerfUrlConnection.openStream(url).let {
                BitmapFactory.decodeStream(it)
            }.let { DrawableUtils.prepareBitmap(it) }
        } catch (e: IOException) { null }
    }
    // When no bitmap is available, returns null and leaves the builder unchanged.
    if (bitmap != null) {
        setLargeImage(bitmap)
        return this
    }
    return null
}
