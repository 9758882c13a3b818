/*
 * Drives a once-per-second countdown into a Compose state string until the ticket's end time
 * passes, then shows a dashed placeholder. It runs until that point or until its coroutine is
 * cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class CouponEndCountdownCoroutine(private val ticket: CouponTicket, private val countdownText: MutableState<String>) {

    suspend fun start() {
        val endedAt = ticket.endedAt ?: return
        try {
            // A value containing a colon is parsed with a time part; a date-only value counts down
            // to local midnight at the start of that day.
            val sdf = if (endedAt.contains(":")) {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            } else {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            }
            val endTimeDate = sdf.parse(endedAt) ?: return
            val endTime = endTimeDate.time
            
            while (true) {
                val diff = endTime - System.currentTimeMillis()
                if (diff <= 0) break
                
                // Example: diff 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second,
                // formatted as 01 followed by 01:01:01.
                val days = diff / (1000 * 60 * 60 * 24)
                val hours = (diff / (1000 * 60 * 60)) % 24
                val minutes = (diff / (1000 * 60)) % 60
                val seconds = (diff / 1000) % 60
                countdownText.value = String.format("%02d\u5929 %02d:%02d:%02d", days, hours, minutes, seconds)
                delay(1000)
            }
            countdownText.value = "--\u5929 --:--:--"
        } catch (e: Exception) {
            // Rethrown so that cancelling the coroutine stops it rather than being logged as a
            // parse error.
            if (e is CancellationException) throw e
            AppLogger.error("Error parsing endedAt: $endedAt", e)
        }
    }
}
