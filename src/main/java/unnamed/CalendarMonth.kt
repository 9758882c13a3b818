package unnamed

/**
 * A calendar month.
 *
 * @property year The year.
 * @property month The month.
 * @property numberOfDays The number of days present in this month.
 * @property daysFromStartOfWeekToFirstOfMonth The number of days from the start of the week to the
 * first day of this month.
 * @property startUtcTimeMillis The start of this month, in UTC milliseconds.
 */
class CalendarMonth(
    val year: Int,
    val month: Int,
    val numberOfDays: Int,
    val daysFromStartOfWeekToFirstOfMonth: Int,
    val startUtcTimeMillis: Long
) {
    /** The last millisecond of this [CalendarMonth]. */
    val endUtcTimeMillis = startUtcTimeMillis + numberOfDays * 86400000L - 1

    /**
     * equals leaves out endUtcTimeMillis because it is derived. For example, 30 days starting at 0
     * end at 30 × 86,400,000 − 1 = 2,591,999,999; the Long multiplier prevents Int overflow.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CalendarMonth) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (numberOfDays != other.numberOfDays) return false
        if (daysFromStartOfWeekToFirstOfMonth != other.daysFromStartOfWeekToFirstOfMonth)
            return false
        return startUtcTimeMillis == other.startUtcTimeMillis
    }

    /**
     * Uses the same five fields as equals; keep the two in step.
     */
    override fun hashCode(): Int {
        var result = year.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + numberOfDays.hashCode()
        result = 31 * result + daysFromStartOfWeekToFirstOfMonth.hashCode()
        result = 31 * result + startUtcTimeMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalendarMonth(year=$year, " +
            "month=$month, " +
            "numberOfDays=$numberOfDays, " +
            "daysFromStartOfWeekToFirstOfMonth=$daysFromStartOfWeekToFirstOfMonth, " +
            "startUtcTimeMillis=$startUtcTimeMillis)"
    }
}
