/*
 * Builds a cached media source for the URL in the caller's context, then switches to
 * DefaultValues2.defaultStyle to hand the player and source to onPrepared.
 */
package unnamed

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.h

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun acquirePlayerCoroutine(
    context: Context,
    url: String,
    player: ExoPlayer,
    onPrepared: (ExoPlayer, h) -> Unit
) {
    // Any exception other than cancellation is logged and swallowed, and onPrepared is not called.
    try {
        val mediaSource = MediaSourceFactory.instance
            .createMediaSourceWithCache(context, url)
        withContext(DefaultValues2.defaultStyle) {
            // This is an identity check, so if the pool gave the URL to another player meanwhile,
            // the source is dropped.
            if (VideoPlayerPool.playersByUrl[url] === player) {
                onPrepared(player, mediaSource)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger3.error("Error getting media source for reused: $url", e)
    }
}
