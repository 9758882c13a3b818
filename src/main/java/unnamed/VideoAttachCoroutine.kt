/*
 * Loads a video into player for the holder. It builds a media source, sets it with J, calls b, and
 * calls l(true), checking mf4.d(scope) and holder.boundItem before and after building the source.
 * If any step throws, it retries once with createMediaSource, and a second failure is swallowed.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

suspend fun attachVideo(scope: lf4, holder: RalverexVideoViewHolder, url: String, player: ExoPlayer) {

    try {
        if (!mf4.d(scope) || holder.boundItem == null) return

        val mediaSource = VideoSourceProvider.buildMediaSource(url)

        if (!mf4.d(scope) || holder.boundItem == null) return

        player.J(mediaSource)
        player.b()

        if (mf4.d(scope) && holder.boundItem != null) {
            player.l(true)
        }

    } catch (e: Exception) {
        // The checks run again before the retry, so a holder that lost its item does not reload.
        if (!mf4.d(scope) || holder.boundItem == null) return

        try {
            val mediaSource = VideoSourceProvider.createMediaSource(url)

            if (!mf4.d(scope) || holder.boundItem == null) return

            player.J(mediaSource)
            player.b()

            if (mf4.d(scope) && holder.boundItem != null) {
                player.l(true)
            }

        } catch (e: Exception) {
            // Видео недоступно
        }
    }
}
