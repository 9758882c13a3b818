package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Utility class. */
public final class DateFormatUtils {
  /*
      * Formats the date part of the given date-time as "yyyy-MM-dd".
      * @param localDateTime the local date-time object
      * @return the formatted date as String
      */
  public static String formatIsoDate(LocalDateTime localDateTime) {
    // The time of day is dropped. A null argument throws NullPointerException.
    return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
  }
}
