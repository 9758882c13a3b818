/*
 * Player listener for the video trimming editor that sets up the player view and the trim range
 * once the video size is known, and shows playback errors through the editor's fragment. The
 * resize mode is set on every size change. The layout, duration and range setup run only once,
 * guarded by editor.initialized. That setup writes editor.start and editor.end and places the
 * range seek bar thumbs as percentages of the duration. It then seeks the player to the start and
 * refreshes the editor's range UI.
 */
package unnamed

import android.view.View
import androidx.media3.common.PlaybackException
import com.ralverex.popchillapp.ui.common.widgets.videoTrimming.view.VideoEditor

class VideoEditorPlayerListener(private val editor: VideoEditor) : PlayerListener {

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val player = editor.player
        player.D0()
        val videoWidth = player.f0.width
        player.D0()
        val videoHeight = player.f0.height
        val binding = editor.binding

        if (videoWidth > videoHeight) binding.playerView.setResizeMode(1)
        else {
            binding.playerView.setResizeMode(3)
            player.D0()
            player.W = 1
            player.u0(2, 4, 1)
        }

        if (editor.initialized) return
        editor.initialized = true

        player.D0()
        val frameWidth = player.f0.width
        player.D0()
        val videoRatio = frameWidth.toFloat() / player.f0.height
        val containerWidth = binding.videoContainer.width
        val containerHeight = binding.videoContainer.height
        val containerRatio = containerWidth.toFloat() / containerHeight

        val params = binding.playerView.layoutParams
        // Fits the view inside the container and keeps the video's aspect ratio. A 1920x1080 video
        // (ratio about 1.78) in a 1000x1000 container is the wider one, so the view gets width
        // 1000 and height 562.
        if (videoRatio > containerRatio) {
            params.width = containerWidth
            params.height = (containerWidth / videoRatio).toInt()
        } else {
            params.width = (videoRatio * containerHeight).toInt()
            params.height = containerHeight
        }
        binding.playerView.layoutParams = params

        binding.controlsLayout.visibility = View.VISIBLE

        val duration = player.duration
        editor.duration = duration

        // Centre the selected range on the middle of the video when the video is longer than the
        // maximum range or shorter than the minimum range.
        val maxRangeMs = editor.maxRangeMs
        // With duration 60000 and maxRangeMs 15000, this picks start 22500 and end 37500.
        if (maxRangeMs != -1 && duration >= maxRangeMs) {
            editor.start = (duration / 2) - (maxRangeMs / 2)
            editor.end = (duration / 2) + (maxRangeMs / 2)
            binding.rangeSeekBar.setThumbValue(0, (editor.start * 100 / duration).toFloat())
            binding.rangeSeekBar.setThumbValue(1, (editor.end * 100 / editor.duration).toFloat())
        } else if (editor.minRangeMs != -1 && duration <= editor.minRangeMs) {
            // The window is clamped to the video: with duration 3000 and minRangeMs 5000, a start
            // of 1500 minus 2500 is raised to 0 and an end of 4000 is lowered to 3000.
            editor.start = ((duration / 2) - (editor.minRangeMs / 2)).coerceAtLeast(0)
            editor.end = ((duration / 2) + (editor.minRangeMs / 2)).coerceAtMost(duration)
            binding.rangeSeekBar.setThumbValue(0, (editor.start * 100 / duration).toFloat())
            binding.rangeSeekBar.setThumbValue(1, (editor.end * 100 / editor.duration).toFloat())
        } else {
            editor.start = 0
            editor.end = duration
        }

        player.f0(5, editor.start)
        val rangeSeekBar = binding.rangeSeekBar
        rangeSeekBar.secondaryProgress = rangeSeekBar.thumbs[1].value - rangeSeekBar.thumbs[0].value
        rangeSeekBar.notifyThumbReleased(rangeSeekBar, 0, rangeSeekBar.thumbs[0].x)
        rangeSeekBar.notifyThumbReleased(rangeSeekBar, 1, rangeSeekBar.thumbs[1].x)
        editor.updateRangeUi()
    }

    override fun onPlayerError(e: PlaybackException) {
        editor.fragment?.showError("Something went wrong reason : ${e.localizedMessage}")
    }
}
