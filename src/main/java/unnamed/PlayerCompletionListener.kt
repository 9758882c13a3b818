package unnamed

import android.media.MediaPlayer
import android.view.View

class PlayerCompletionListener(
    val owner: VideoPickerFragment
) : MediaPlayer.OnCompletionListener {

    /**
     * Resets the saved position, the seek bar and the time label to the start, so the next play
     * begins at zero.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        owner.savedPosition = 0
        owner.isPlaying = false
        owner.btnPlayPause.setImageResource(R.drawable.ic_play)
        owner.btnPlayPause.visibility = View.VISIBLE
        owner.seekBar.progress = 0
        owner.tvCurrentTime.text = "0:00"
    }
}
