/*
 * Android helpers for error-code messages, clamped text alpha and log forwarding. The extra
 * argument to log is ignored.
 */
package unnamed

import android.content.Context
import android.text.TextPaint
import androidx.annotation.FloatRange
import com.ralverex.popchillapp.R
import kotlin.math.roundToInt

fun Context.errorMessage(errorCode: Int?): String {
    return when (errorCode) {
        400300 -> getString(R.string.error_too_much_request)
        null -> getString(R.string.error_message)
        else -> "${getString(R.string.error_message)} (Error: $errorCode)"
    }
}

fun TextPaint.setTextAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
    if (alpha.isNaN()) {
        return
    }
    // Maps 0–1 to 0–255 with rounding. For example, 0.5 gives 127.5, which rounds to 128, and a
    // NaN alpha leaves the paint unchanged.
    this.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
}

fun log(code: Int, extra: Int, message: String) {
    LogDispatcher.instance.log(code, message)
}
