/*
 * Immutable date-time that pairs a chronology-specific date D with a LocalTime2. Field queries go
 * to the time for time-based FieldEnum fields and to the date otherwise, while other field and
 * unit types resolve themselves. Arithmetic below a day is split by plusWithOverflow into whole
 * days plus a time remainder. Every result is rebuilt through withDateAndTime, which returns this
 * when both parts are the same objects.
 */
package unnamed;

import java.io.Serializable;

/**
 * Một ngày-giờ gồm một ngày và một thời gian, không có múi giờ.
 *
 * @param <D> loại (type) của trường ngày
 */
public final class LocalDateTimeImpl<D extends DateBase> extends DateTimeValue<D> implements Serializable {

    private static final long serialVersionUID = 4556003607393004514L;

    public final D date;
    public final LocalTime2 time;

    public LocalDateTimeImpl(D date, LocalTime2 time) {
        // Only time is null-checked; date is stored as given.
        ArgChecks.requireNonNull(time, "time");
        this.date = date;
        this.time = time;
    }

    // Tuần tự hóa thông qua một đối tượng proxy.
    private Object writeReplace() {
        return new SerializationProxy((byte) 12, this);
    }

    @Override
    public ZonedDateTimeBase atZone(ZoneOffsetValue zone) {
        return ZoneDateTimeImpl.ofLocal(this, zone, null);
    }

    // -----------------------------------------------------------------------

    @Override
    public long getLong(TemporalFieldType field) {

        if (field instanceof FieldEnum) {
            FieldEnum f = (FieldEnum) field;
            if (f.isTimeBased()) return this.time.getLong(field);
            return this.date.getLong(field);
        }
        return field.getFrom(this);
    }

    // -----------------------------------------------------------------------

    @Override
    public long until(TemporalPoint endExclusive, TemporalUnitType unit) {

        // The end point is first converted to a date-time in this date's chronology, so both sides
        // share one calendar system.
        DateTimeValue end = this.toLocalDate().getChronology().date(endExclusive);
        if (unit instanceof UnitEnum) {
            UnitEnum f               = (UnitEnum) unit;
            // For units below DAYS, the day gap is scaled by the unit's per-day factor and the
            // time-of-day difference is added. Example: ordinal 4 with a 2-day gap gives 2 * 1440
            // = 2880, and if the time part yields -30, the result is 2850.
            if (f.compareTo(UnitEnum.DAYS) < 0) {
                long amountToAdd = end.getLong(FieldEnum.EPOCH_DAY) - this.date.getLong(FieldEnum.EPOCH_DAY);

                switch (f.ordinal()) {
                    case 0:
                        amountToAdd = ArgChecks.multiplyExact(amountToAdd, 86400000000000L);
                        break;

                    case 1:
                        amountToAdd = ArgChecks.multiplyExact(amountToAdd, 86400000000L);
                        break;

                    case 2:
                        amountToAdd = ArgChecks.multiplyExact(amountToAdd, 86400000L);
                        break;

                    case 3:
                        amountToAdd = ArgChecks.multiplyByFactor(86400, amountToAdd);
                        break;

                    case 4:
                        amountToAdd = ArgChecks.multiplyByFactor(1440, amountToAdd);
                        break;

                    case 5:
                        amountToAdd = ArgChecks.multiplyByFactor(24, amountToAdd);
                        break;

                    case 6:
                        amountToAdd = ArgChecks.multiplyByFactor(2, amountToAdd);
                        break;
                    default:
                        break;
                }
                return ArgChecks.addExact(amountToAdd, this.time.until(end.toLocalTime(), unit));
            }

            DateBase endDate    = end.toLocalDate();
            // For DAYS and larger units, an end time earlier than this time moves the end date
            // back one day, so an unfinished last day is not counted. Example: day 1 at 10:00 to
            // day 3 at 09:00 gives 1 day.
            if (end.toLocalTime().compareTo(time) < 0) {
                endDate = endDate.plus(-1L, UnitEnum.DAYS);
            }
            return date.until(endDate, unit);
        }
        return unit.between(this, end);
    }

    @Override
    public D toLocalDate() {
        return date;
    }

    @Override
    public int get(TemporalFieldType field) {
        if (field instanceof FieldEnum) {
            FieldEnum f = (FieldEnum) field;
            if (f.isTimeBased()) return this.time.get(field);
            return this.date.get(field);
        }
        // Non-enum fields take the long value and check that it fits the field's range as an int.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override
    public LocalTime2 toLocalTime() {
        return time;
    }

    @Override
    public boolean isSupported(TemporalFieldType field) {
        if (field instanceof FieldEnum) {
            FieldEnum f = (FieldEnum) field;
            // Every FieldEnum that is date-based or time-based is supported; a null field returns
            // false.
            return f.isDateBased() || f.isTimeBased();
        }
        return field != null && field.isSupportedBy(this);
    }

    @Override
    public DateTimeValue withAdjuster(ISODate adjuster) {
        return withDateAndTime(adjuster, this.time);
    }

    // -----------------------------------------------------------------------

    @Override
    public LocalDateTimeImpl<D> plus(long amountToAdd, TemporalUnitType unit) {
        if (unit instanceof UnitEnum) {
            // Sub-day units go through plusWithOverflow so the time can roll over into the date.
            // Ordinals 0, 3, 4 and 5 pass the amount straight into one of its four time slots.
            switch (((UnitEnum) unit).ordinal()) {
                case 0:
                    return plusWithOverflow(this.date, 0, 0, 0, amountToAdd);
                case 1: {
                    // The amount is split first into whole days and a remainder, and only the
                    // remainder is scaled to nanoseconds. Example: 86400000001 gives 1 day plus 1
                    // * 1000 nanoseconds.
                    LocalDateTimeImpl ret = withDateAndTime(this.date.plusUnit(amountToAdd / 86400000000L, UnitEnum.DAYS), this.time);
                    return ret.plusWithOverflow(ret.date, 0, 0, 0, (amountToAdd % 86400000000L) * 1000L);
                }
                case 2: {
                    LocalDateTimeImpl ret = withDateAndTime(this.date.plusUnit(amountToAdd / 86400000L, UnitEnum.DAYS), this.time);
                    return ret.plusWithOverflow(ret.date, 0, 0, 0, (amountToAdd % 86400000L) * 1000000L);
                }
                case 3:
                    return plusWithOverflow(this.date, 0, 0, amountToAdd, 0);
                case 4:
                    return plusWithOverflow(this.date, 0, amountToAdd, 0, 0);
                case 5:
                    return plusWithOverflow(this.date, amountToAdd, 0, 0, 0);
                case 6: {
                    LocalDateTimeImpl ret2 = withDateAndTime(this.date.plusUnit(amountToAdd / 256L, UnitEnum.DAYS), this.time);
                    return ret2.plusWithOverflow(ret2.date, (amountToAdd % 256L) * 12L, 0, 0, 0);
                }
                default:
                    return withDateAndTime(this.date.plusUnit(amountToAdd, unit), this.time);
            }
        }
        // Units of other types add themselves, and the chronology's ensureZoned is applied to the
        // result.
        return date.getChronology().ensureZoned(unit.addTo(this, amountToAdd));
    }

    // -----------------------------------------------------------------------

    @Override
    public ValueRange range(TemporalFieldType field) {
        if (field instanceof FieldEnum) {
            FieldEnum f = (FieldEnum) field;
            return (f.isTimeBased() ? this.time.range(field) : date.range(field));
        }
        return field.rangeRefinedBy(this);
    }

    @Override
    public LocalDateTimeImpl with(long adjustment, TemporalFieldType field) {
        if (field instanceof FieldEnum) {
            FieldEnum f = (FieldEnum) field;
            // Time-based fields adjust only the time and all other fields only the date; each
            // result is rebuilt through withDateAndTime.
            if (f.isTimeBased()) return withDateAndTime(this.date, this.time.with(adjustment, field));
            else return withDateAndTime(this.date.with(adjustment, field), this.time);
        }
        return date.getChronology().ensureZoned(field.adjustInto(this, adjustment));
    }

    /**
     * Lấy được thay thế ngày và thời gian, trả về chính đối tượng này nếu không có gì thay đổi.
     */
    public LocalDateTimeImpl<D> withDateAndTime(TemporalPoint newDate, LocalTime2  newTime) {

        // This is a reference comparison: an unchanged pair returns this and allocates nothing.
        if (this.date == newDate && this.time == newTime) {
            return this;
        }
        // The new date goes through this chronology's ensureDate before construction, so the
        // result keeps type D.
        D cd = this.date.getChronology().ensureDate(newDate);
        return new LocalDateTimeImpl<>(cd, newTime);
    }

    public LocalDateTimeImpl<D> plusWithOverflow(D newDate, long hours, long minutes, long seconds, long nanos) {
        LocalTime2  ret                = this.time;
        // The OR of the four amounts is zero only when each of them is zero; in that case only the
        // date is replaced.
        if ((hours | minutes | seconds | nanos) == 0) return withDateAndTime(newDate, ret);

        // Each amount adds its whole days here, and only its sub-day remainder goes into the
        // nanosecond total. That total therefore stays within a few days of nanoseconds and cannot
        // overflow a long.
        long totDays  = nanos  / 86400000000000L         +
                seconds          / 86400L        +
                minutes          / 1440L         +
                hours            / 24L;

        long curNoD    = ret.toNanoOfDay();
        long totNanos  = ((nanos   % 86400000000000L + (seconds % 86400L) * 1000000000L +
                (minutes % 1440L) * 60000000000L + (hours % 24L) * 3600000000000L)
                + curNoD);

        // floorDiv carries negative totals down a day. Example: a current time of 1 hour with
        // hours = -2 gives -3600000000000 nanos, so totDays drops by 1 and newNano becomes
        // 82800000000000, which is 23:00.
        totDays       += ArgChecks.floorDiv(totNanos, 86400000000000L);

        long newNano   = (totNanos % 86400000000000L + 86400000000000L) % 86400000000000L;

        // The existing time object is reused when the nanosecond of day is unchanged, which helps
        // the identity check in withDateAndTime.
        ret = (newNano != curNoD ? LocalTime2.ofNanoOfDay(newNano) : ret);

        DateBase chronoField = newDate.plusUnit(totDays, UnitEnum.DAYS);
        return withDateAndTime(chronoField, ret);
    }

    @Override
    public TemporalPoint withAdjusted(ISODate adjuster) {
        return withDateAndTime(adjuster, this.time);
    }
}
