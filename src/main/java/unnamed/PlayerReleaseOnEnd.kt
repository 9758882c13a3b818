package unnamed

import androidx.media3.exoplayer.ExoPlayer

fun PlayerReleaseOnEnd(
    player: ExoPlayer,
    playingState: nvc<Boolean>
) {
    // Marks playback as finished and releases the player on state 4, or on state 1 when L() reports something
    player.z(object : vkf.c {
        override fun p(playbackState: Int) {
            // In ExoPlayer, 1 is STATE_IDLE and 4 is STATE_ENDED, and any other state leaves the
            // player running.
            if (playbackState == 1) {
                if (player.L() != null) {
                    playingState.value = true
                    player.release()
                }
            } else if (playbackState == 4) {
                playingState.value = true
                player.release()
            }
        }
    })
}
