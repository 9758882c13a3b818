package unnamed

import android.widget.Toast
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer

/**
 * Follows a recording of [fragment]. Its start starts the timer; its end stops the timer and
 * restores the record button, and keeps the video's uri when the recording reached the minimum
 * length without error (a shorter one was cancelled).
 */
class RecordingEventListener(private val fragment: CameraRecordFragment) : Consumer<VideoRecordEvent> {
    override fun accept(event: VideoRecordEvent) {
        when (event) {
            is VideoRecordEvent.Start -> {
                fragment.recordingStartTime = System.currentTimeMillis()
                fragment.mainHandler.post(fragment.recordingTimerTask)
            }

            is VideoRecordEvent.Finalize -> {
                fragment.mainHandler.removeCallbacks(fragment.recordingTimerTask)
                fragment.updateRecordButton(false)
                if (event.hasError()) {
                    // A recording that failed by itself is still set; one stopped here is not.
                    if (fragment.recording == null) return
                    fragment.recording = null
                    Toast.makeText(fragment.requireContext(), "錄影失敗", Toast.LENGTH_SHORT).show()
                } else if (fragment.recordingElapsedMillis >= fragment.minRecordingMillis) {
                    fragment.videoFilePath = event.outputResults.outputUri.toString()
                }
            }
        }
    }
}
