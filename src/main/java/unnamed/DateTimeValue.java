package unnamed;

/**
 * Local date-time tied to a chronology through its date of type D; it carries no offset or zone.
 */
public abstract class DateTimeValue<D extends DateBase>
        extends DateTimeBase
        implements ChronoDateTime, Comparable<DateTimeValue<?>> {

    public DateTimeValue() {
        super(false);
    }

    public abstract D toLocalDate();
    public abstract LocalTime2 toLocalTime();
    public abstract ZonedDateTimeBase atZone(ZoneOffsetValue offset);
    @Override
    public abstract DateTimeValue withField(long value, TemporalFieldType field);
    @Override
    public abstract DateTimeValue<D> plusUnit(long amountToAdd, TemporalUnitType unit);

    @Override
    public TemporalAccessor plus(long amountToAdd, TemporalUnitType unit) {
        return plusInternal(amountToAdd, unit);
    }

    /**
     * Internal implementation to perform the addition.
     */
    public DateTimeValue<D> plusInternal(long amountToAdd, TemporalUnitType unit) {
        // The generic addition result passes through the date's chronology, so the returned value
        // keeps that chronology.
        return toLocalDate().getChronology().ensureDate(super.plus(amountToAdd, unit));
    }

    /**
     * Adjusts this date-time with the given adjuster.
     */
    @Override
    public TemporalAccessor with(ISODate adjuster) {
        return withAdjuster(adjuster);
    }

    /**
     * Adjusts the date-time using the given {@code ISODate}, returning a new
     * instance of {@code DateTimeValue}.
     */
    public DateTimeValue withAdjuster(ISODate adjuster) {
        return toLocalDate()
                .getChronology()
                .ensureDate(adjuster.adjustInto(this));
    }

    /**
     * Adjusts the specified temporal object to have the same date and time
     * as this object.
     */
    @Override
    public TemporalAccessor adjustInto(TemporalAccessor temporal) {
        // Epoch day is set before nano of day, so the target takes this date first and then this
        // time of day.
        return temporal.withField(toLocalDate().toEpochDay(), FieldEnum.EPOCH_DAY)
                .withField(toLocalTime().toNanoOfDay(), FieldEnum.NANO_OF_DAY);
    }

    /**
     * Queries this date-time based on the given query transformer.
     */
    @Override
    public <R> R query(Transformer<R> query) {
        if (query == TemporalQueries.CHRONOLOGY) {
            return (R) toLocalDate().getChronology();
        } else if (query == TemporalQueries.PRECISION) {
            return (R) UnitEnum.NANOS;
        } else if (query == TemporalQueries.LOCAL_DATE) {
            return (R) ISODate.ofEpochDay(toLocalDate().toEpochDay());
        } else if (query == TemporalQueries.LOCAL_TIME) {
            return (R) toLocalTime();
        } else if (query == TemporalQueries.OFFSET ||
                query == TemporalQueries.ZONE_ID ||
                query == TemporalQueries.ZONE) {
            // A local date-time has no offset or zone, so these queries yield null.
            return null;
        }
        return super.query(query);
    }

    /**
     * Compares this date-time to another date-time.
     */
    @Override
    public int compareTo(DateTimeValue<?> other) {
        // Ordered by date, then time, then chronology id, so the same local values in different
        // chronologies still differ.
        int cmp = toLocalDate().compareTo(other.toLocalDate());
        if (cmp == 0) {
            cmp = toLocalTime().compareTo(other.toLocalTime());
            if (cmp == 0) {
                cmp = toLocalDate().getChronology()
                        .getId()
                        .compareTo(other.toLocalDate()
                                .getChronology()
                                .getId());
            }
        }
        return cmp;
    }

    /**
     * Checks if this DateTimeValue is equal to another instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DateTimeValue) {
            return compareTo((DateTimeValue<?>) obj) == 0;
        }
        return false;
    }

    /**
     * Gets the epoch second of this date-time at the given offset.
     */
    public final long toEpochSecond(ZoneOffsetValue offset) {
        ArgChecks.notNull(offset, "offset");

        long epochDay = toLocalDate().toEpochDay();
        // For example, epoch day 1 at 01:00 with an offset of +3600 s gives 86400 + 3600 - 3600 =
        // 86400.
        long secs = epochDay * 86400L + toLocalTime().toSecondOfDay();
        secs -= offset.totalSeconds;
        return secs;
    }

    /**
     * Returns a hash code for this date-time.
     */
    @Override
    public int hashCode() {
        // Chronology is left out of the hash; values that are equal share date and time, so the
        // hash still agrees with equals.
        return toLocalDate().hashCode() ^ toLocalTime().hashCode();
    }

    /**
     * Outputs this date-time as a string.
     */
    @Override
    public String toString() {
        return toLocalDate().toString() + 'T' + toLocalTime().toString();
    }
}
