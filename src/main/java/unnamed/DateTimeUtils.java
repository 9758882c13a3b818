/*
 * Date helpers built on Calendar, SimpleDateFormat and Android DateUtils. formatSmartDate picks a
 * time-only form for today, a string resource for yesterday, and a shorter or fuller date form
 * depending on whether the year matches.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Lớp tiện ích để làm việc với ngày và giờ.
 */
public final class DateTimeUtils {

    public static String formatSmartDate(Context context, long timeInMillis) {
        // The checks run in order, so the yesterday string wins over the same-year format even
        // when both apply.
        if (DateUtils.isToday(timeInMillis)) return DateUtils.formatDateTime(context, timeInMillis, 1);
        if (isYesterday(timeInMillis)) return context.getString(R.string.date_yesterday);

        if (isSameYear(timeInMillis)) return DateUtils.formatDateTime(null, timeInMillis, 65560);
        return DateUtils.formatDateTime(null, timeInMillis, 131092);
    }

    public static boolean isSameDay(long firstTimeInMillis, long secondTimeInMillis) {

        // Both times are formatted as yyyyMMdd in the default time zone and compared as strings,
        // so any two instants within one local calendar day match.
        Format simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return simpleDateFormat.format(Long.valueOf(firstTimeInMillis)).equals(simpleDateFormat.format(Long.valueOf(secondTimeInMillis)));
    }

    public static boolean isSameYear(long timeInMillis) {

        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(timeInMillis);

        return calendar.get(1) == calendar2.get(1);
    }

    public static boolean isYesterday(long timeInMillis) {

        Calendar calendar   = Calendar.getInstance();
        Calendar calendar2  = Calendar.getInstance();
        calendar2.setTimeInMillis(timeInMillis);
        // Moves the current calendar back one unit of field 5, then compares fields 1, 2 and 5
        // with the given time.
        calendar.add(5, -1);

        return calendar.get(1) == calendar2.get(1) && calendar.get(2) == calendar2.get(2) &&
                calendar.get(5) == calendar2.get(5);
    }
}
