package unnamed

import androidx.recyclerview.widget.RecyclerView

class YouTubePlayerViewHolder(
    val binding: ItemYoutubePlayerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    var youTubePlayer: YouTubePlayer? = null

    // Store the video id to load when the player is initialized
    var pendingVideoId: String? = null

    init {
        binding.playerView.apply {
            // 開啟圓角矯正
            clipToOutline = true
            // 綁定生命週期
            binding.lifecycleOwner?.lifecycle?.addObserver(this)

            delegate.webViewYouTubePlayer.player.listeners.add(object : PlayerEventListener {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // The player stays null until this callback runs.
                    this@YouTubePlayerViewHolder.youTubePlayer = youTubePlayer
                    // If there's a pending video, cue it now
                    pendingVideoId?.let {
                        // Cueing loads the video from 0 seconds without starting playback.
                        youTubePlayer.cueVideo(0f, it)
                    }
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {}
            })
        }
    }
}
