package unnamed

import android.os.SystemClock
import android.view.KeyEvent

class KeyEventTimeSource : TimeSource {
    /**
     * Time since boot, which wall-clock changes do not affect.
     */
    override fun nowMillis(): Long = SystemClock.elapsedRealtime()

    companion object {
        @JvmStatic
        fun eventTime(event: KeyEvent): Long = KeyTimestamps.fromKeyCode(event.keyCode)

        // Event type codes: 2 for key down, 1 for key up, 0 for anything else
        @JvmStatic
        fun actionType(event: KeyEvent): Int = when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }
    }
}
