/*
 * Date whose year count is the ISO year minus 1911, held as a wrapped ISO date that does all the
 * real arithmetic. Reads and writes special-case field ordinals 24 to 27, which carry a running
 * month count, the shifted year in two forms and a 0/1 era flag. Every other field is deferred to
 * the ISO date or to the field itself. Changes go through withDate, which returns this when the
 * ISO date is unchanged; equality and epoch days come from the ISO date alone.
 */
package unnamed;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class RocDate extends AbstractChronoDate<RocDate> {
    private static final long serialVersionUID = 1300372329181994526L;
    public final ISODate isoDate;

    public RocDate(ISODate date) {
        ArgChecks.checkNotNull(date, "date");
        this.isoDate = date;
    }

    public final int rocYear() {
        // For example, ISO year 2024 gives 113, 1912 gives 1, and 1900 gives -11.
        return this.isoDate.year - 1911;
    }

    public final RocDate withDate(ISODate date) {
        if (date.equals(this.isoDate)) {
            return this;
        }
        return new RocDate(date);
    }

    @Override
    public final RocDate with(long newValue, TemporalFieldType field) {
        int curValue;
        if (!(field instanceof FieldEnum)) {
            return field.adjustInto(this, newValue);
        }
        FieldEnum f = (FieldEnum) field;
        // Setting a field to its current value returns this, without checking the range.
        if (getLong(f) == newValue) {
            return this;
        }
        int ordinal = f.ordinal();
        if (ordinal == 24) {
            RocChronology.INSTANCE.range(f).checkValidValue(newValue, f);
            // Shifts by the difference between the wanted and the current month count. For
            // example, from rocYear 113, month 3 (count 113*12+2 = 1358), asking for 1360 adds two
            // months.
            return withDate(this.isoDate.plusMonths(newValue - ((((long) rocYear()) * 12) + ((long) this.isoDate.month) - 1)));
        } else if (ordinal == 25 || ordinal == 26 || ordinal == 27) {
            int curValue2 = RocChronology.INSTANCE.range(f).checkValidIntValue(newValue, f);
            switch (f.ordinal()) {
                case 25:
                    // Before year 1 the value counts backward; for example, 12 gives ISO 1912-12 =
                    // 1900. From year 1 onward, 113 gives 2024.
                    if (rocYear() >= 1) {
                        curValue = curValue2 + 1911;
                    } else {
                        curValue = 1912 - curValue2;
                    }
                    return withDate(this.isoDate.withYear(curValue));
                case 26:
                    return withDate(this.isoDate.withYear(curValue2 + 1911));
                case 27:
                    // Reached only when the new value differs from the current one, so the year is
                    // mirrored around year 1. For example, rocYear 113 (ISO 2024) becomes ISO
                    // 1912-113 = 1799, which is rocYear -112, and ordinal 25 still reads that as
                    // 113.
                    return withDate(this.isoDate.withYear(1912 - rocYear()));
                default:
                    return withDate(this.isoDate.with(newValue, field));
            }
        } else {
            return withDate(this.isoDate.with(newValue, field));
        }
    }

    @Override
    public final long getLong(TemporalFieldType field) {
        if (!(field instanceof FieldEnum)) {
            return field.getFrom(this);
        }
        int ordinal = ((FieldEnum) field).ordinal();
        if (ordinal != 24) {
            if (ordinal != 25) {
                if (ordinal == 26) {
                    return (long) rocYear();
                }
                if (ordinal != 27) {
                    return this.isoDate.getLong(field);
                }
                // Reads 1 from year 1 onward and 0 before it; for example, ISO 1900 gives 0.
                return (long) (rocYear() < 1 ? 0 : 1);
            } else if (rocYear() < 1) {
                // Counts backward before year 1; for example, ISO 1911 gives 1 and ISO 1900 gives
                // 12, the inverse of what with writes for this ordinal.
                return (long) (1 - rocYear());
            } else {
                return (long) rocYear();
            }
        } else {
            // Month count with rocYear 0 and month 1 as zero; for example, ISO 2024 in March gives
            // 113*12+3-1 = 1358.
            return (((long) rocYear()) * 12) + ((long) this.isoDate.month) + -1;
        }
    }

    @Override
    public final FieldRange range(TemporalFieldType field) {
        if (!(field instanceof FieldEnum)) {
            return field.rangeOf(this);
        }
        if (isSupported(field)) {
            FieldEnum f = (FieldEnum) field;
            int ordinal = f.ordinal();
            // Ordinals 18, 19 and 21 take their limits from the ISO date, ordinal 25 gets a
            // computed range, and other supported fields use the chronology's fixed range.
            if (ordinal != 18 && ordinal != 19 && ordinal != 21) {
                if (ordinal != 25) {
                    return RocChronology.INSTANCE.range(f);
                }
                FieldRange range = FieldEnum.YEAR.range;
                // Before year 1 the upper bound is 1 minus YEAR's minimum plus 1911; from year 1
                // on it is YEAR's maximum minus 1911. The lower bound is 1 either way.
                long max = rocYear() <= 0 ? (1 - range.minValue) + 1911 : range.maxValue - 1911;
                return FieldRange.of(1L, max);
            }
            return this.isoDate.range(field);
        }
        throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
    }

    @Override
    public final ChronologyBase getChronology() {
        return RocChronology.INSTANCE;
    }

    @Override
    public final EraValue getEra() {
        return (RocEra) super.getEra();
    }

    @Override
    public final long toEpochDay() {
        return this.isoDate.toEpochDay();
    }

    @Override
    public final AbstractChronoDate plus(long amountToAdd, TemporalUnitType unit) {
        return (RocDate) super.plus(amountToAdd, unit);
    }

    @Override
    public final ChronoDateType plusChrono(long amountToAdd, TemporalUnitType unit) {
        return (RocDate) super.plus(amountToAdd, unit);
    }

    @Override
    public final TemporalValue plusTemporal(long amountToAdd, TemporalUnitType unit) {
        return (RocDate) super.plus(amountToAdd, unit);
    }

    @Override
    public final ChronoDateType minus(long amountToSubtract, TemporalUnitType unit) {
        return (RocDate) super.minus(amountToSubtract, unit);
    }

    @Override
    public final TemporalValue minusTemporal(long amountToSubtract, TemporalUnitType unit) {
        return (RocDate) super.minus(amountToSubtract, unit);
    }

    @Override
    public final ChronoDateType withAdjuster(TemporalAdjusterType adjuster) {
        return (RocDate) super.withAdjuster(adjuster);
    }

    @Override
    public final TemporalValue withIsoDate(ISODate isoDate2) {
        return (RocDate) super.withAdjuster((TemporalAdjusterType) isoDate2);
    }

    @Override
    public final AbstractChronoDate plusYears(long years) {
        // Year, month and day additions are done on the ISO date and rewrapped through withDate.
        return withDate(this.isoDate.plusYears(years));
    }

    @Override
    public final AbstractChronoDate plusMonths(long months) {
        return withDate(this.isoDate.plusMonths(months));
    }

    @Override
    public final AbstractChronoDate plusDays(long days) {
        return withDate(this.isoDate.plusDays(days));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RocDate)) {
            return false;
        }
        return this.isoDate.equals(((RocDate) obj).isoDate);
    }

    @Override
    public final int hashCode() {
        RocChronology.INSTANCE.getClass();
        // XOR with a fixed nonzero constant gives a RocDate a different hash from its bare ISO
        // date.
        return this.isoDate.hashCode() ^ 0x89605dcf;
    }

    private Object writeReplace() {
        // Serialization writes a proxy tagged with type byte 5 in place of this object's fields.
        return new SerializationProxy((byte) 5, this);
    }

    @Override
    public final DateTimeValue<RocDate> atTime(LocalTime2 localTime) {
        return new DateTimeValueImpl<>(this, localTime);
    }
}
