/*
 * Builds a date separator from a message, timed one millisecond before that message and in the
 * same channel, and renders its own timestamp as a short localized date.
 */
package unnamed

import android.text.format.DateUtils

class DateSeparatorItem(val entry: BaseMessage3) : CustomizableMessage(entry.messageId + entry.createdAt, entry.createdAt - 1, entry.channelUrl) {
    override fun getRequestId() = entry.getRequestId() + createdAt
    override fun setLabel(label: String) {
        text = label
    }

    override fun formatDate(): String {
        val d = createdAt
        // Dates in the current year drop the year and add the abbreviated weekday; older dates
        // show abbreviated month, day and year.
        return if (DateTimeUtils.isSameYear(d))
            DateUtils.formatDateTime(null, d, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY)
        else DateUtils.formatDateTime(null, d, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE)
    }
}
