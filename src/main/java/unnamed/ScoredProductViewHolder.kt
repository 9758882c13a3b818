package unnamed

import android.os.Handler
import android.view.View
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job

/**
 * A card of the scored products: its pictures, turned page by page by [pageTask] on [handler], or
 * its video ([videoUrl]), played muted by [player] once [job] has loaded it.
 */
class ScoredProductViewHolder(val binding: ItemScoredProductBinding) : RecyclerView.ViewHolder(binding.root) {
    var videoUrl: String? = null
    var player: ExoPlayer? = null
    var job: Job? = null
    var adapter: ProductImagePagerAdapter? = null
    var pageListener: ViewPager2.OnPageChangeCallback? = null
    var handler: Handler? = null
    var pageTask: Runnable? = null

    /** The video shows in place of its cover once its first frame is drawn. */
    val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            binding.playerView.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
        }
    }

    /** Stops turning the pictures. */
    fun cancelPage() {
        pageTask?.let { handler?.removeCallbacks(it) }
        pageTask = null
    }

    fun pauseVideo() {
        player?.pause()
    }

    /** Lets the player go; the card shows its cover again. */
    fun release() {
        job?.cancel()
        binding.playerView.player = null
        player?.release()
        player = null
        binding.playerView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
    }

    /** Stops the pictures' turning and their counter. */
    fun clear() {
        cancelPage()
        pageListener?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageListener = null
    }
}
