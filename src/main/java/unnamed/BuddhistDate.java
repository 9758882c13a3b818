/*
 * A date in a calendar whose years run ahead of ISO years. It wraps an immutable ISODate and
 * delegates most work to it. Field reads, ranges and field updates convert between ISO and
 * Buddhist years. The plus and with methods pass through withDate, which reuses this object when
 * the ISO date is unchanged.
 */
package unnamed;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class BuddhistDate extends ChronoDateBase<BuddhistDate> {
    private static final long serialVersionUID = -8722293800195731463L;
    public final ISODate date;

    public BuddhistDate(ISODate isoDate) {
        ArgChecks.requireNonNull(isoDate, "date");
        this.date = isoDate;
    }

    private Object writeReplace() {
        // Java serialization writes this proxy, tagged with type byte 7, in place of the object.
        return new SerializationProxy((byte) 7, this);
    }

    @Override // unnamed.ChronoDateBase
    public final TemporalObject minus(long j, TemporalUnitType temporalUnitType) {
        return (BuddhistDate) super.minusDate(j, temporalUnitType);
    }

    @Override // unnamed.ChronoDateBase
    public final DateTimeValue<BuddhistDate> atTime(TimeOfDay timeOfDay) {
        return new DateTimeValueImpl<>(this, timeOfDay);
    }

    @Override // unnamed.ChronoDateBase
    public final TemporalContext getChronology() {
        return BuddhistChronology.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuddhistDate)) {
            return false;
        }
        return this.date.equals(((BuddhistDate) obj).date);
    }

    @Override // unnamed.DateBase, unnamed.TemporalObject
    public final long getLong(TemporalFieldType temporalFieldType) {
        if (!(temporalFieldType instanceof FieldEnum)) {
            return temporalFieldType.getFrom(this);
        }
        int ordinal = ((FieldEnum) temporalFieldType).ordinal();
        ISODate isoDate = this.date;
        switch (ordinal) {
            case 24:
                // A running month count: for ISO March 2024 this is 2567 × 12 + 3 − 1 = 30806.
                return getBuddhistYear() * 12L + isoDate.month - 1L;
            case 25:
                int buddhistYear = getBuddhistYear();
                // Years below 1 are folded to a positive count: Buddhist year 0 gives 1, and −5
                // gives 6.
                return buddhistYear < 1 ? 1 - buddhistYear : buddhistYear;
            case 26:
                return getBuddhistYear();
            case 27:
                // 0 for Buddhist years below 1, otherwise 1.
                return getBuddhistYear() < 1 ? 0 : 1;
            default:
                return isoDate.getLong(temporalFieldType);
        }
    }

    @Override // unnamed.ChronoDateBase
    public final CalendarEra getEra() {
        return (BuddhistEra) super.getEra();
    }

    @Override // unnamed.ChronoDateBase, unnamed.DateBase
    public final DateBase minusDate(long j, TemporalUnitType temporalUnitType) {
        return (BuddhistDate) super.minusDate(j, temporalUnitType);
    }

    @Override // unnamed.ChronoDateBase, unnamed.DateBase
    public final DateBase plusDate(long j, TemporalUnitType temporalUnitType) {
        return (BuddhistDate) super.plusUnits(j, temporalUnitType);
    }

    @Override // unnamed.ChronoDateBase
    public final int hashCode() {
        BuddhistChronology.INSTANCE.getClass();
        // Equal dates give equal hashes because only the wrapped ISO date and a fixed constant are
        // mixed.
        return this.date.hashCode() ^ 0x8b59791;
    }

    @Override // unnamed.ChronoDateBase, unnamed.DateBase
    public final DateBase with(TemporalAdjustment adjustment) {
        return (BuddhistDate) super.with(adjustment);
    }

    @Override // unnamed.ChronoDateBase, unnamed.DateBase
    public final ChronoDateBase plusUnits(long j, TemporalUnitType temporalUnitType) {
        return (BuddhistDate) super.plusUnits(j, temporalUnitType);
    }

    @Override // unnamed.ChronoDateBase
    public final ChronoDateBase plusYears(long j) {
        return withDate(this.date.plusYears(j));
    }

    @Override // unnamed.DateBase, unnamed.TemporalObject
    public final FieldRange range(TemporalFieldType temporalFieldType) {
        if (!(temporalFieldType instanceof FieldEnum)) {
            return temporalFieldType.rangeRefinedBy(this);
        }
        // Fields of FieldEnum type that isSupported rejects throw instead of falling through to a
        // range.
        if (!isSupported(temporalFieldType)) {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + temporalFieldType);
        }
        FieldEnum chronoField = (FieldEnum) temporalFieldType;
        int ordinal2 = chronoField.ordinal();
        if (ordinal2 == 18 || ordinal2 == 19 || ordinal2 == 21) {
            return this.date.range(temporalFieldType);
        }
        if (ordinal2 == 25) {
            FieldRange yearRange = FieldEnum.YEAR.range;
            // The upper bound depends on the sign of the current year. If YEAR's minimum were
            // −1000 and the year is 0 or below, the bound is −(−1000 + 543) + 1 = 458; otherwise
            // it is YEAR's maximum + 543.
            return FieldRange.of(1L, getBuddhistYear() <= 0 ? (-(yearRange.minimum + 543L)) + 1L : yearRange.maximum + 543L);
        }
        return BuddhistChronology.INSTANCE.range(chronoField);
    }

    @Override // unnamed.ChronoDateBase
    public final ChronoDateBase plusMonths(long j) {
        return withDate(this.date.plusMonths(j));
    }

    @Override // unnamed.ChronoDateBase
    public final ChronoDateBase plusDays(long j) {
        return withDate(this.date.plusDays(j));
    }

    // Buddhist era years run 543 ahead of ISO years
    public final int getBuddhistYear() {
        return this.date.year + 543;
    }

    @Override // unnamed.ChronoDateBase, unnamed.TemporalObject
    public final TemporalObject plus(long j, TemporalUnitType temporalUnitType) {
        return (BuddhistDate) super.plusUnits(j, temporalUnitType);
    }

    @Override // unnamed.ChronoDateBase
    public final BuddhistDate withField(long j, TemporalFieldType temporalFieldType) {
        int buddhistYear;
        if (!(temporalFieldType instanceof FieldEnum)) {
            return (BuddhistDate) temporalFieldType.adjustInto(this, j);
        }
        FieldEnum chronoField = (FieldEnum) temporalFieldType;
        // Setting a field to its current value returns this without validation or allocation.
        if (getLong(chronoField) == j) {
            return this;
        }
        ISODate isoDate = this.date;
        switch (chronoField.ordinal()) {
            case 24:
                BuddhistChronology.INSTANCE.range(chronoField).checkValidValue(j, chronoField);
                // Moves by the difference in month count: going from 30806 to 30808 calls
                // plusMonths(2).
                return withDate(isoDate.plusMonths(j - (getBuddhistYear() * 12L + isoDate.month - 1L)));
            case 25:
            case 26:
            case 27:
                int value = BuddhistChronology.INSTANCE.range(chronoField).checkValidIntValue(j, chronoField);
                switch (chronoField.ordinal()) {
                    case 25:
                        if (getBuddhistYear() < 1) {
                            // This mirrors the fold in getLong: in years below 1, a folded value v
                            // maps back to the signed year 1 − v.
                            value = 1 - value;
                        }
                        buddhistYear = value - 543;
                        break;
                    case 26:
                        // The local holds an ISO year despite its name: Buddhist 2567 becomes ISO
                        // 2024.
                        buddhistYear = value - 543;
                        break;
                    case 27:
                        // This flips the side of year 1 and keeps the folded year. Buddhist 2567
                        // gives ISO −3109, which is Buddhist −2566, and that folds back to 1 −
                        // (−2566) = 2567.
                        buddhistYear = -542 - getBuddhistYear();
                        break;
                    default:
                        return withDate(isoDate.withField(j, temporalFieldType));
                }
                return withDate(isoDate.withYear(buddhistYear));
            default:
                return withDate(isoDate.withField(j, temporalFieldType));
        }
    }

    @Override // unnamed.ChronoDateBase, unnamed.TemporalObject
    public final TemporalObject withIsoDate(ISODate isoDate) {
        return (BuddhistDate) super.with((TemporalAdjustment) isoDate);
    }

    public final BuddhistDate withDate(ISODate isoDate) {
        // Returning this when equal lets callers such as plusDays(0) avoid a new instance.
        return isoDate.equals(this.date) ? this : new BuddhistDate(isoDate);
    }

    @Override // unnamed.ChronoDateBase
    public final long toEpochDay() {
        return this.date.toEpochDay();
    }
}
