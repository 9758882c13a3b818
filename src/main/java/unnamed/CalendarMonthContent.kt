/*
 * Draws one page of a calendar pager: a month derived from the stored month and the page index, a
 * title row, and then the day grid with the current selection. When both selection bounds are set,
 * the grid cells for the selected days inside the shown month are computed and remembered, keyed
 * on the two bounds. That range is passed to CalendarMonthRenderer together with the raw millis
 * and today's time. Callers use the instance as a composable function with a scope and a page
 * index.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

public class CalendarMonthContent(
    private val calendarHelper: ChronologyBase,
    private val month: CalendarMonth,
    private val startMillis: Long?,
    private val endMillis: Long?,
    private val onDateSelected: (Long) -> Unit,
    private val dayInfo: CalendarDay,
    private val colors: CalendarColors,
    private val styles: LongFilter2,
    private val dateTextStyles: ComponentColors,
    private val events: List<CalendarEvent>
) {
    @Composable
    public operator fun invoke(
        scope: ComposeScope2,
        index: Int
    ) {
        val displayedMonth = calendarHelper.withField(month, index)
        Column(
            modifier = scope.modifier(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextComposable(style = ThemeColorProvider.colorFor(TextRole.TitleSmall)) {
                StatusTextRenderer(colors, displayedMonth, events, dateTextStyles)()
            }

            val start = startMillis
            val end = endMillis
            // The cell range exists only when both ends of the selection are known, so an open or
            // empty selection gives the renderer a null range.
            val range = if (start != null && end != null) {
                remember(start, end) { selectedRange(displayedMonth, start, end) }
            } else {
                null
            }

            CalendarMonthRenderer.render(
                currentMonth = displayedMonth,
                onDateSelected = onDateSelected,
                todayUtcMillis = dayInfo.utcTimeMillis,
                startDateMillis = start,
                endDateMillis = end,
                range = range,
                colors = colors,
                styles = styles,
                dateTextStyles = dateTextStyles
            )
        }
    }

    // Grid cells (column, row) of the first and last selected day inside this month, or null if the
    // selection does not touch it.
    private fun selectedRange(
        displayedMonth: CalendarMonth,
        startMillis: Long,
        endMillis: Long
    ): SelectedRange? {
        val startDay = calendarHelper.getZoneAt(startMillis)
        val endDay = calendarHelper.getZoneAt(endMillis)
        val startUtc = startDay.utcTimeMillis
        // A selection that ends before this month or starts after it touches no cell here, so the
        // result is null.
        if (startUtc > displayedMonth.endUtcTimeMillis) return null
        val endUtc = endDay.utcTimeMillis
        if (endUtc < displayedMonth.startUtcTimeMillis) return null

        val startsInMonth = startUtc >= displayedMonth.startUtcTimeMillis
        val endsInMonth = endUtc <= displayedMonth.endUtcTimeMillis

        val offset = displayedMonth.daysFromStartOfWeekToFirstOfMonth
        // A selection that starts in an earlier month is clipped to the cell of the 1st. For
        // example, with offset 3 and a start on day 10, the index is 12, which is column 5, row 1.
        val startIndex = if (startsInMonth) startDay.dayOfMonth + offset - 1 else offset
        // A selection that ends in a later month is clipped to the last day. For example, with
        // offset 3 in a 30-day month, the index is 32, which is column 4, row 4.
        val endIndex = offset + (if (endsInMonth) endDay.dayOfMonth else displayedMonth.numberOfDays) - 1

        // Each linear index is split into a column and a row of a 7-day week before packing.
        return SelectedRange(
            startIndex = FirebaseAnalyticsHolder.pack(startIndex % 7, startIndex / 7),
            endIndex = FirebaseAnalyticsHolder.pack(endIndex % 7, endIndex / 7),
            startsInMonth = startsInMonth,
            endsInMonth = endsInMonth
        )
    }
}
