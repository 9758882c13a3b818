package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density
import com.ralverex.popchillapp.data.models.user.MonthData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ScreenUtils {

    @JvmStatic
    fun createDisplayScale(context: Context): Density {
        // The display density and font scale, with the font scale converter for that scale (a
        // linear one where the platform has none).
        return Density(context)
    }

    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value != null) {
            return
        }
        // Returns silently for any non-null value and fails only on null.
        NullChecks.fail(message)
    }

    @JvmStatic
    fun buildRecentMonths(): List<MonthData> {
        val calendar = Calendar.getInstance()
        // Locale.US keeps the yyyy-MM digits the same whatever the device locale is.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM", Locale.US)

        // Only the current month has the third flag set.
        val currentMonth = MonthData(dateFormat.format(calendar.time), false, true, false, false)

        // Calendar.add carries across year boundaries, so the month before January is the previous
        // December.
        calendar.add(Calendar.MONTH, -1)
        val previousMonth = MonthData(dateFormat.format(calendar.time), false, false, false, false)

        calendar.add(Calendar.MONTH, -1)
        val twoMonthsAgo = MonthData(dateFormat.format(calendar.time), false, false, false, false)

        // Final entry selects every date
        val allDates = MonthData("所有日期", true, false, false, true)

        // Order is newest first, with the all-dates entry last.
        return listOf(currentMonth, previousMonth, twoMonthsAgo, allDates)
    }
}
