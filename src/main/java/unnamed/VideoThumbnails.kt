package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

/** The first frame of the local video at [uri]; null when it can't be read. */
fun loadVideoThumbnail(context: Context, uri: Uri): Bitmap? = readVideo(context, uri) { it.frameAtTime }

/** The length of the local video at [uri] as mm:ss; "--:--" when it can't be read. */
fun formatVideoDuration(context: Context, uri: Uri): String =
    readVideo(context, uri) { it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() }
        ?.let(MediaSourceFactory::formatDuration) ?: "--:--"

private fun <T> readVideo(context: Context, uri: Uri, read: (MediaMetadataRetriever) -> T?): T? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, uri)
        read(retriever)
    } catch (e: RuntimeException) {
        null
    } finally {
        retriever.release()
    }
}
