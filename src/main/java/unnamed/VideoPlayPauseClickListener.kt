/*
 * Toggles playback on a VideoPickerFragment when clicked: pausing goes to pauseVideo, while
 * resuming also updates the button and restarts the progress updates.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.R

/**
 * A [View.OnClickListener] that toggles video play/pause for a [VideoPickerFragment].
 */
class VideoPlayPauseClickListener(@JvmField val player: VideoPickerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (player.isPlaying) {
            player.pauseVideo()
        } else {
            player.videoView.start()
            player.isPlaying = true
            player.playPauseButton.setImageResource(R.drawable.ic_pause)
            player.playPauseButton.visibility = View.GONE
            val mHandler = player.handler
            // Removing pending callbacks first keeps only one progressTask queued, which then runs
            // again after 100 ms.
            mHandler.removeCallbacks(player.progressTask)
            mHandler.postDelayed(player.progressTask, 100L)
            player.showVideoControls()
        }
    }
}
