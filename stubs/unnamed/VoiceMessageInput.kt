// A stand-in for the Sendbird UIKit's voice message input and the pieces of its SDK it reads (not
// served; not the real UIKit): the app's merged click listeners of the user menu hold the input's
// cancel and record cases. No chat server or microphone runs here, and nothing shows the input.
package unnamed

import android.media.MediaRecorder
import android.view.View
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ScheduledThreadPoolExecutor

/** The voice input: its recorder, the holder of its overlay and the optional cancel listener. */
class Dispatcher3(
    @JvmField val recorder: VoiceRecorder,
    @JvmField val actionHolder: ActionHolder,
    @JvmField val cancelListener: View.OnClickListener?,
) {
    fun cancel() = recorder.stop(true)
}

/** The overlay of the voice input and whether it is in use. */
class ActionHolder(@JvmField val overlay: View) {
    fun setActive(active: Boolean) {
        overlay.isActivated = active
    }
}

/** Records to [outputPath] with [mediaRecorder], for at most [maxDurationMs]. */
class VoiceRecorder(@JvmField val outputPath: String, @JvmField val maxDurationMs: Int) {
    enum class State { IDLE, PREPARING, RECORDING, COMPLETED }

    @JvmField var state = State.IDLE
    @JvmField val mediaRecorder = MediaRecorder()
    @JvmField val config = VoiceRecorderConfig()
    @JvmField val timer = lazy { TimerExecutor() }

    fun setState(value: State) {
        state = value
    }

    /** Ends a recording; a cancelled one leaves no file. */
    @JvmOverloads
    fun stop(cancel: Boolean = false) {
        if (state == State.RECORDING) mediaRecorder.stop()
        timer.value.reset()
        state = State.COMPLETED
        if (cancel) File(outputPath).delete()
    }
}

/** The recorder's ticking clock. */
class TimerExecutor : ScheduledThreadPoolExecutor(1) {
    fun reset() = queue.clear()
}

/** A tick of the recorder's clock (kind 1); no progress view shows it here. */
class RecorderRunnable(private val recorder: VoiceRecorder, private val kind: Int) : Runnable {
    override fun run() = Unit
}

/** Readies the audio session before a recording; no audio focus is taken here. */
object RecordingUtils {
    @JvmStatic
    fun prepare() = Unit
}

/** The chat SDK: with no chat server connected there is no app info. */
object ChatSdk {
    @JvmStatic
    fun getAppInfo(): ChatAppInfo? = null
}

/** The chat app's settings from its server; only the upload cap is read. */
class ChatAppInfo(@JvmField val maxUploadSize: Long)

/** SbuiLogger's settings: the lowest level written, the classes skipped as callers, the time format. */
class LoggerConfig {
    @JvmField var level = 5
    @JvmField var ignoredClassNames: Set<String> = emptySet()
    @JvmField val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
}
