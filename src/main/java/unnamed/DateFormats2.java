package unnamed;

import com.squareup.moshi.JsonDataException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;

/**
 * ISO 8601 dates as the API sends them: read with any offset (or a bare date, at UTC midnight),
 * written in UTC with milliseconds.
 */
public final class DateFormats2 {
    private static final DateTimeFormatter UTC_MILLIS =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    public static String b(Date date) {
        return UTC_MILLIS.format(date.toInstant());
    }

    public static Date d(String date) {
        try {
            if (date.length() == 10) {
                return Date.from(LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toInstant());
            }
            return Date.from(OffsetDateTime.parse(date).toInstant());
        } catch (DateTimeParseException e) {
            throw new JsonDataException("Not an RFC 3339 date: " + date, e);
        }
    }
}
