/*
 * Refreshes the progress bar and time text while playing and reposts itself every 500 ms even when
 * paused, so it runs until removed from the handler.
 */
package unnamed

import com.ralverex.popchillapp.ui.pictureselector.PreviewActivity

class VideoProgressUpdater(val activity: PreviewActivity) : Runnable {

    override fun run() {
        if (activity.player.isPlaying) {
            val currentPos = activity.player.currentPosition
            val duration = activity.player.duration
            if (duration > 0) {
                // Percent played, e.g. 30000 of 120000 gives 25; skipped for a zero or unknown
                // duration.
                activity.binding.progressBar.progress = (currentPos.toDouble() / duration.toDouble() * 100).toInt()
            }
            // Update current and total time text
            activity.binding.timeText.text = "${activity.formatTime(currentPos)} / ${activity.formatTime(duration)}"
        }
        activity.handler.postDelayed(this, 500)
    }
}
