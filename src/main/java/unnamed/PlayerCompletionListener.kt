/*
 * When playback ends, resets the owning fragment to the start. It sets the saved position to zero,
 * marks it as not playing, shows the play icon, and sets the seek bar and time label to zero.
 */
package unnamed

import android.media.MediaPlayer
import android.view.View
import com.ralverex.popchillapp.R

class PlayerCompletionListener(
    val owner: VideoPickerFragment
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        owner.savedPosition = 0
        owner.isPlaying = false
        owner.playPauseButton.setImageResource(R.drawable.ic_play)
        owner.playPauseButton.visibility = View.VISIBLE
        owner.seekBar.progress = 0
        owner.currentTimeText.text = "0:00"
    }
}
