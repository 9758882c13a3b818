package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

public final class DayOfWeekFormatter {
    /**
     * Returns the full display name of the given day in the given locale.
     */
    public static String getDisplayName(DayOfWeek dayOfWeek, Locale locale) {
        // For example, MONDAY with Locale.ENGLISH gives "Monday".
        return dayOfWeek.getDisplayName(TextStyle.FULL, locale);
    }
}
