package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.List;

public final class ZoneDateTimeImpl<D extends DateBase>
        extends ZonedDateTimeBase<D>
        implements Serializable {

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = -5261813987200935591L;

    /**
     * The local date-time.
     */
    public final LocalDateTimeImpl<D> dateTime;
    /**
     * The offset from UTC/Greenwich.
     */
    public final ZoneOffsetValue offset;
    /**
     * The time-zone.
     */
    public final ZoneIdBase zone;

    /**
     * Obtains an instance from a local date-time using a preferred offset if possible.
     *
     * @param localDateTime  the local date-time, not null
     * @param zone  the zone identifier, not null
     * @param preferredOffset  the zone offset, null if no preference
     * @return the zoned date-time, not null
     */
    public static ZoneDateTimeImpl ofLocal(LocalDateTimeImpl localDateTime, ZoneIdBase zone, ZoneOffsetValue preferredOffset) {
        ArgChecks.notNull(localDateTime, "localDateTime");
        ArgChecks.notNull(zone, "zone");
        // A ZoneOffset zone has one fixed offset, so it is used directly without consulting rules.
        if (zone instanceof ZoneOffsetValue) {
            return new ZoneDateTimeImpl<>(localDateTime, zone, (ZoneOffsetValue) zone);
        }
        RuleSet rules = zone.getRules();
        LocalDateTimeHelper isoLDT = LocalDateTimeHelper.fromLocalDateTime(localDateTime);
        List<ZoneOffsetValue> validOffsets = rules.getRules(isoLDT);
        ZoneOffsetValue offset;
        // One valid offset is the normal case. None means the local time falls in a gap, and
        // several mean an overlap.
        if (validOffsets.size() == 1) {
            offset = validOffsets.get(0);
        } else if (validOffsets.size() == 0) {
            // In a gap the result takes the later offset. The local time moves forward by a gap
            // computed from offsetAfter minus offsetBefore (7200 - 3600 = 3600 s for +01:00 to
            // +02:00).
            ZoneTransition trans = rules.findRule(isoLDT);
            offset = trans.offsetAfter;
            long gapSeconds = MathUtils2.splitGap(0, trans.offsetAfter.seconds - trans.offsetBefore.seconds).value;
            localDateTime = localDateTime.plusWithOverflow(localDateTime.date, 0L, 0L, gapSeconds, 0L);
        } else {
            // In an overlap, a preferred offset is kept only if it is among the valid ones.
            // Otherwise the first listed offset is used.
            if (preferredOffset == null || !validOffsets.contains(preferredOffset)) {
                offset = validOffsets.get(0);
            } else {
                offset = preferredOffset;
            }
        }
        ArgChecks.notNull(offset, "offset");
        return new ZoneDateTimeImpl<>(localDateTime, zone, offset);
    }

    /**
     * Obtains an instance from an instant using the specified time-zone.
     *
     * @param <R>  the date type
     * @param chronology  the required chronology, not null
     * @param instant  the instant, not null
     * @param zone  the zone identifier, not null
     */
    public static <R extends DateBase> ZoneDateTimeImpl<R> ofInstant(TemporalContext chronology, InstantValue instant, ZoneIdBase zone) {
        // An instant yields a single offset, so no gap or overlap handling is needed here.
        ZoneOffsetValue offset = zone.getRules().getRule(instant);
        ArgChecks.notNull(offset, "offset");
        LocalDateTimeHelper ldt = LocalDateTimeHelper.ofEpochSecond(instant.epochSecond, instant.nanos, offset);
        LocalDateTimeImpl<R> cldt = (LocalDateTimeImpl<R>)chronology.resolve(ldt);
        return new ZoneDateTimeImpl<>(cldt, zone, offset);
    }

    /**
     * Constructor.
     *
     * @param offset  the base ZoneOffset
     */
    public ZoneDateTimeImpl(LocalDateTimeImpl dateTime, ZoneIdBase zone, ZoneOffsetValue offset) {
        // All three parts are required, and a null fails here before the object is usable.
        ArgChecks.notNull(dateTime, "dateTime");
        this.dateTime = dateTime;
        ArgChecks.notNull(offset, "offset");
        this.offset = offset;
        ArgChecks.notNull(zone, "zone");
        this.zone = zone;
    }

    //-----------------------------------------------------------------------
    /**
     * Rejects direct deserialization; instances are restored through the serialization proxy.
     *
     * @throws InvalidObjectException always
     */
    private Object readResolve() throws ObjectStreamException {
        // Instances are read back only through the proxy that writeReplace writes, so this path
        // always fails.
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    /**
     * The object will be serialized using the proxy pattern.
     * @return the proxy
     */
    private Object writeReplace() {
        // The byte 13 is written with the proxy and is part of the serialized form.
        return new SerializationProxy((byte) 13, this);
    }
    //-----------------------------------------------------------------------
    /**
     * Gets the zone offset, such as '+01:00'.
     * <p>
     * This is the offset of the local date-time from UTC/Greenwich.
     *
     * @return the zone offset, not null
     */
    @Override
    public ZoneOffsetValue getOffset() {
        return offset;
    }

    /**
     * Gets the zone ID, such as 'Europe/Paris'.
     * <p>
     * This returns the zone ID.
     * This identifies the time-zone {@link ZoneIdBase} rules used to determine the offset.
     *
     * @return the zone ID, not null
     */
    @Override
    public ZoneIdBase getZone() {
        return zone;
    }

    //-----------------------------------------------------------------------
    /**
     * Checks if this date-time is equal to another date-time.
     *
     * @param obj  the object to check, null returns false
     * @return true if this is equal to the other date-time
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ZonedDateTimeBase && compareTo((ZonedDateTimeBase) obj) == 0);
    }

    @Override
    public boolean isSupported(TemporalFieldType field) {
        // Every DateTimeField counts as supported. Other fields decide through isSupportedBy, and
        // null gives false.
        return (field instanceof DateTimeField) || (field != null && field.isSupportedBy(this));
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public long until(TemporalObject endExclusive, TemporalUnitType unit) {
        ZonedDateTimeBase<?> end = getChronology().getTemporalFactory().ofTemporal(endExclusive);
        if (unit instanceof UnitEnum) {
            // The end is moved to this offset first, so both local date-times are compared at the
            // same offset.
            end = end.withZoneSameInstant(offset);
            return dateTime.until(end.toLocalDateTime(), unit);
        }
        return unit.between(this, end);
    }

    @Override
    public ZonedDateTimeBase<D> plus(long amountToAdd, TemporalUnitType unit) {
        if (unit instanceof UnitEnum) {
            return with(dateTime.plus(amountToAdd, unit));
        } else {
            return getChronology().getTemporalFactory().fromTemporal(unit.addTo(this, amountToAdd));
        }
    }

    @Override
    public int hashCode() {
        return dateTime.hashCode() ^ offset.seconds ^ Integer.rotateLeft(zone.hashCode(), 3);
    }

    @Override
    public DateTimeValue<D> toLocalDateTime() {
        return dateTime;
    }

    @Override
    public ZonedDateTimeBase with(long newValue, TemporalFieldType field) {
        if (field instanceof DateTimeField) {
            DateTimeField f = (DateTimeField) field;
            // 28: instant seconds, 29: offset seconds
            switch (f.ordinal()) {
                case 28:
                    // Setting instant seconds shifts by the difference. For example, setting epoch
                    // second 1000 to 1060 adds 60 seconds.
                    return plus(newValue - toEpochSecond(), UnitEnum.SECONDS);
                case 29: {
                    // The local date-time is read at the requested offset, then the instant is
                    // re-resolved in the zone. An offset the zone does not use at that instant is
                    // replaced by the zone's actual one.
                    ZoneOffsetValue offset = ZoneOffsetValue.ofTotalSeconds(f.range.adjust(newValue, f));
                    InstantValue instant = InstantValue.ofEpochSecond(dateTime.toEpochSecond(offset), dateTime.toLocalTime().nano);
                    return ZoneDateTimeImpl.ofInstant(
                            getChronology().getTemporalFactory(),
                            instant,
                            zone
                    );
                }
                default:
                    // Other fields change the local date-time and keep the current offset when it
                    // is still valid.
                    return ofLocal(dateTime.with(newValue, field), zone, offset);
            }
        }
        return getChronology().getTemporalFactory().fromTemporal(field.adjustInto(this, newValue));
    }

    @Override
    public ZonedDateTimeBase<D> withZoneSameInstant(ZoneIdBase zone) {
        ArgChecks.notNull(zone, "zone");
        // The same zone returns this unchanged. Otherwise the instant is kept and the local time
        // is recomputed.
        return this.zone.equals(zone) ? this : ZoneDateTimeImpl.ofInstant(
                getChronology().getTemporalFactory(),
                InstantValue.ofEpochSecond(dateTime.toEpochSecond(offset), dateTime.toLocalTime().nano),
                zone
        );
    }

    @Override
    public ZonedDateTimeBase<D> withZoneSameLocal(ZoneIdBase zone) {
        // The current offset is passed as the preference, so an overlap keeps it where possible.
        return ZoneDateTimeImpl.ofLocal(dateTime, zone, offset);
    }

    /**
     * Outputs this date-time as a {@code String}: the local date-time followed by the offset,
     * and the zone in brackets when the zone is not the offset itself.
     *
     * @return this date-time as a {@link String}; not null
     */
    @Override
    public String toString() {
        String str = dateTime.toString() + offset.id;
        // This is a reference comparison. Brackets are left out only when zone is the same object
        // as offset, which ofLocal arranges for offset zones.
        if (offset != zone) {
            str += '[' + zone.toString() + ']';
        }
        return str;
    }

}
