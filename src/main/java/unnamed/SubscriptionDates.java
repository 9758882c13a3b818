package unnamed;

import java.time.LocalDate;

public final class SubscriptionDates {

    /**
     * Returns the date thirty days after the given one, rolling over month and year ends.
     */
    public static LocalDate plusThirtyDays(LocalDate current) {
        return current.plusDays(30);
    }
}
