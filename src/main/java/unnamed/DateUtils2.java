/*
 * Moves a zoned date-time to day 1 of its month and keeps its time of day and zone.
 */
package unnamed;

import java.time.ZonedDateTime;

public final class DateUtils2 {
	public static ZonedDateTime atStartOfMonth(ZonedDateTime date) {
		return date.withDayOfMonth(1);
	}
}
