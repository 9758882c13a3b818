/*
 * Wraps a temporal value for field reads, optionally viewed through an override chronology taken
 * from the parse settings. When the override differs from the value's own chronology, the
 * constructor converts the date through the override if the value supports EPOCH_DAY, and rejects
 * values that carry date fields but cannot be converted. Otherwise it wraps the value in an
 * OverridingTemporal along with the value's zone. getLongValue then reads fields from that view.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class FieldValueReader {
    public final BaseCodec chronology;
    public final ValueFormatter formatter;
    /**
     * While this is above zero, a field lookup that throws DateTimeException returns null instead
     * of rethrowing.
     */
    public int failures;

    public FieldValueReader(InstantValue temporalAccessor, ParseSettings parseSettings) {
        BaseCodec temporal = temporalAccessor;
        TemporalContext temporalContext = parseSettings.overrideChronology;
        if (temporalContext != null) {
            TemporalContext current = temporalAccessor.query(TemporalQueries.chronology);
            ZoneIdBase zone = temporalAccessor.query(TemporalQueries.zoneId);
            boolean sameChronology;
            if (current == null) {
                sameChronology = temporalContext == null;
            } else if (temporalContext != null) {
                sameChronology = current.equals(temporalContext);
            } else {
                sameChronology = false;
            }
            DateBase date = null;
            // An override equal to the value's own chronology is dropped, so the value is used
            // unwrapped.
            if (sameChronology) {
                temporalContext = null;
            }
            if (temporalContext != null) {
                TemporalContext effective = temporalContext != null ? temporalContext : current;
                if (temporalContext != null) {
                    if (temporalAccessor.isSupported(ChronoField.EPOCH_DAY)) {
                        date = effective.date(temporalAccessor);
                    } else if (temporalContext != ChronologyConstants.DEFAULT || current != null) {
                        for (ChronoField chronoField : ChronoField.values()) {
                            if (chronoField.isDateBased() && temporalAccessor.isSupported(chronoField)) {
                                throw new DateTimeException("Invalid override chronology for temporal: " + temporalContext + " " + temporalAccessor);
                            }
                        }
                    }
                }
                temporal = new OverridingTemporal(date, temporalAccessor, effective, zone);
            }
        }
        this.chronology = temporal;
        this.formatter = parseSettings.valueFormatter;
    }

    /**
     * Returns the field as a Long. A DateTimeException turns into null only while failures is
     * above zero; otherwise it propagates.
     */
    public final Long getLongValue(TemporalFieldType field) {
        try {
            return this.chronology.getLong(field);
        } catch (DateTimeException e) {
            if (this.failures > 0) {
                return null;
            }
            throw e;
        }
    }

    @Override
    public final String toString() {
        return this.chronology.toString();
    }
}
