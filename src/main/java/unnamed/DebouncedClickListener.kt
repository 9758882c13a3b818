/*
 * Runs the click action only when at least intervalMillis have passed since the last click it let
 * through.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Int = 1000,
    private val clickAction: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        // lastClickTime starts at 0, so the first click passes unless elapsedRealtime is still
        // below intervalMillis.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        clickAction(v)
    }
}
