package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource

/** Makes the player's source of a video's HLS playlist (.m3u8) at [url], following its redirects. */
object M3u8Loader {
    fun createMediaSource(url: String): MediaSource =
        HlsMediaSource.Factory(DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true))
            .createMediaSource(MediaItem.fromUri(url))
}
