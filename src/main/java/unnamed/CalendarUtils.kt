package unnamed

import java.util.Calendar

object CalendarUtils {

    val emptyStackTrace = arrayOf<StackTraceElement>()

    /**
     * Calculates the difference in months between the months of two calendar dates.
     */
    fun monthsBetween(from: Calendar, to: Calendar): Long {
        // Calendar.MONTH counts from 0, hence +1; the day is fixed at 1, so only year and month
        // matter.
        val fromMonth = ljb.s0(from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1, 1)
        val toMonth = ljb.s0(to.get(Calendar.YEAR), to.get(Calendar.MONTH) + 1, 1)
        return fromMonth.g(toMonth, d33.MONTHS)
    }
}
