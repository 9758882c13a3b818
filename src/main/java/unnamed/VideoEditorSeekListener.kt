/*
 * Pauses the editor's player while the seek bar is dragged and seeks it to the chosen spot on
 * release. Each touch callback drops queued handler messages of code 2, shows the pause overlay
 * and stops playback tracking.
 */
package unnamed

import android.view.View
import android.widget.SeekBar
import com.ralverex.popchillapp.ui.common.widgets.videoTrimming.view.VideoEditor

class VideoEditorSeekListener(val videoEditor: VideoEditor) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        VideoEditor.handleProgress(videoEditor, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        videoEditor.handler.removeMessages(2)
        videoEditor.mPlayer.pause()
        videoEditor.binding.pauseOverlay.visibility = View.VISIBLE
        videoEditor.setPlaybackTracking(false)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        videoEditor.handler.removeMessages(2)
        videoEditor.mPlayer.pause()
        videoEditor.binding.pauseOverlay.visibility = View.VISIBLE

        // With a duration of 60000 and progress 250, the seek target is 60000 * 250 / 1000 =
        // 15000; multiplying before dividing keeps the precision.
        val duration = videoEditor.duration
        val progress = seekBar.progress
        // Seek bar progress runs from 0 to 1000.
        videoEditor.mPlayer.seekTo(5, (duration * progress / 1000L).toInt())

        videoEditor.setPlaybackTracking(false)
    }
}
