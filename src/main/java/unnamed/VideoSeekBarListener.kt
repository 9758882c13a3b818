/*
 * Links a seek bar to a video picker. Dragging updates the time label, touch start and stop toggle
 * isSeeking, and on release the video seeks to the saved progress.
 */
package unnamed

import android.widget.SeekBar

public class VideoSeekBarListener(
    private val controller: VideoPickerFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            controller.currentTimeText.text = controller.formatTime(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        controller.isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        controller.isSeeking = false
        // A null seek bar saves position 0, and the video seeks to it.
        controller.savedPosition = seekBar?.progress ?: 0
        controller.videoView.seekTo(controller.savedPosition)
    }
}
