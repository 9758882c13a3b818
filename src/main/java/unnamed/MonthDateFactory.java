/*
 * Returns day 1 of month i2 in year i; an invalid month throws DateTimeException.
 */
package unnamed;

import java.time.LocalDate;

public final class MonthDateFactory {
    public static LocalDate firstDayOfMonth(int i, int i2) {
        return LocalDate.of(i, i2, 1);
    }
}
