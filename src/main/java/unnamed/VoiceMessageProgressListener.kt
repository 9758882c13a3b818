/*
 * Forwards voice player progress to a message view's progress bar and time text. It ignores
 * updates whose key differs from view.d or whose duration is 0.
 */
package unnamed

import com.sendbird.uikit.internal.ui.messages.VoiceMessageView

internal class VoiceMessageProgressListener(private val view: VoiceMessageView) :
    VoicePlayer.OnProgressUpdateListener {
    override fun onProgressUpdate(key: String, aStatus: VoicePlayer.Status, millis: Int, duration: Int) {
        SbuiLogger.logInfoFormat("VoiceMessageView >> OnProgressUpdateListener status : $aStatus, millis : $millis")
        val binding = view.binding
        if (view.d != key || duration == 0) {
            return
        }

        // A stopped player fills the bar with the full duration; otherwise the bar shows the time
        // left, so 3000 of 10000 ms played gives 7000.
        MessageBinder.setProgress(
            binding.progressBar,
            if (aStatus == VoicePlayer.Status.STOPPED) duration else duration - millis
        )
        MessageBinder.setTimeText(binding.timeText, millis, duration)
    }
}
