package unnamed

import java.net.URL
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the HLS playlist at [videoUrl] and picks its sd_video stream, else its lowest-bandwidth
 * one (MediaSourceFactory.selectSdVideoUrl); null when the playlist names neither.
 */
class SdVideoUrlResolver(private val videoUrl: String) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        MediaSourceFactory.selectSdVideoUrl(videoUrl, URL(videoUrl).readText())
}
