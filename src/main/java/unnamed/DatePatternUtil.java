/*
 * Static helper returning the locale's SHORT date pattern for the given chronology. Passing null
 * as the time style gives a date-only pattern.
 */
package unnamed;

import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class DatePatternUtil {

    public static String getLocalizedDatePattern(Chronology chronology, Locale locale) {
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, chronology, locale);
    }
}
