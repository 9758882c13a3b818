package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The playlist URL to play for [videoUrl]: its sd_video stream, else its lowest-bandwidth one
 * (sdVideoUrlCoroutine); null when the playlist cannot be read.
 */
class SdVideoUrlResolver(private val videoUrl: String) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = sdVideoUrlCoroutine(videoUrl)
}
