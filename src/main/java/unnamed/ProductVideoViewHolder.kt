/*
 * View holder that plays a product video in a RecyclerView row. The track selector and load
 * control are built with the holder. The player is built on the first startPlayback call that has
 * a videoUrl and is reused after that, and the listener shows either the placeholder or
 * playerView. startPlayback prepares the media in the lifecycle scope of the item's tagged
 * ancestor, or calls createMediaSource directly when there is no such ancestor.
 */
package unnamed

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.cancellation.CancellationException

class ProductVideoViewHolder(val binding: ProductVideoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var player: androidx.media3.exoplayer.d? = null
    var videoUrl: String? = null

    val trackSelector = lc5(itemView.context).apply {
        decoderFallbackEnabled = true
        rendererMode = 1
    }

    val loadControl = run {
        val allocator = BufferAllocator()
        // Validates the buffer durations before the load control is created
        androidx.media3.exoplayer.c.k(1000, 0, "bufferForPlaybackMs", "0")
        androidx.media3.exoplayer.c.k(4000, 0, "bufferForPlaybackAfterRebufferMs", "0")
        androidx.media3.exoplayer.c.k(100000, 1000, "minBufferMs", "bufferForPlaybackMs")
        androidx.media3.exoplayer.c.k(100000, 4000, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        androidx.media3.exoplayer.c.k(100000, 100000, "maxBufferMs", "minBufferMs")
        // Takes the same numbers checked just above, so a duration changed here must also be
        // changed in its check.
        androidx.media3.exoplayer.c(
            allocator, 100000, 100000,
            1000, 4000, true
        )
    }
    val playerEventListener = object : Receiver2 {
        override fun onIsPlayingChanged(bufferingStatus: Boolean) {

            // After each call exactly one of the two views is visible: true shows playerView and
            // false shows the placeholder.
            if (bufferingStatus) {
                binding.placeholder.visibility = View.GONE
                binding.playerView.visibility = View.VISIBLE
            }else{
                binding.placeholder.visibility = View.VISIBLE
                binding.playerView.visibility = View.GONE
            }

        }
    }



    fun startPlayback(resumePosition: Long) {
        // With no videoUrl the call returns before any player is built.
        val url = videoUrl ?: return

        // Only the first call builds the player and sets it on playerView; later calls reuse it
        // and go straight to loading.
        if (player == null) {
            val newPlayer = ExoPlayer.Builder(itemView.context, trackSelector)
                .setLoadControl(loadControl)
                .build().apply {
                    G(0f)
                    O(1)
                    z(playerEventListener)

                }
            player = newPlayer
            newPlayer.s.U(PlaybackEventLogger())
            binding.playerView.setPlayer(player)
        }

        val owner = ITALICContentPolicy.getTaggedAncestor(itemView)
        if (owner != null) {
            JVMClass.getLifecycleScope(owner).launch {
                try {
                    val mediaSource = VideoSourceLoader.buildMediaSource(url)
                    // The player is read again when the coroutine runs, and loading is skipped if
                    // it is null by then.
                    player?.let { exoPlayer ->
                        exoPlayer.J(mediaSource)
                        exoPlayer.b()
                        // f0 runs with 5 and the position only when resumePosition is above 0; a
                        // zero or negative value skips it.
                        if (resumePosition > 0) {
                            exoPlayer.f0(
                                5,
                                resumePosition
                            )
                        }
                        exoPlayer.l(true)
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so that a cancelled scope doesn't fall through to
                    // the retry.
                    if (e is CancellationException) throw e
                    // Any other exception in the try block, including from buildMediaSource,
                    // retries with createMediaSource for the same URL.
                    val mediaItem = VideoSourceLoader.createMediaSource(url)
                    player?.let { exoPlayer ->
                        exoPlayer.J(mediaItem)
                        exoPlayer.b()
                        if (resumePosition > 0) {
                            exoPlayer.f0(
                                5,
                                resumePosition
                            )
                        }
                        exoPlayer.l(true)
                    }
                }
            }
        } else {
            // Without an owner there is no coroutine and no buildMediaSource attempt. These steps
            // repeat both coroutine branches and must be changed along with them.
            val mediaSource = VideoSourceLoader.createMediaSource(url)
            player?.let { exoPlayer ->
                exoPlayer.J(mediaSource)
                exoPlayer.b()
                if (resumePosition > 0) {
                    exoPlayer.f0(
                        5,
                        resumePosition
                    )
                }
                exoPlayer.l(true)
            }
        }
    }


    companion object{
        const val DEFAULT_STATE = 0
    }

}
