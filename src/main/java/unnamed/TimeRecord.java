/*
 * Pairs a RecordState with a long array; the no-argument constructor copies the shared default
 * record.
 */
package unnamed;

import java.util.Arrays;

public final class TimeRecord {
    public final long[] longValues;
    public final RecordState state;

    public TimeRecord(RecordState state, long[] values) {
        this.state = state;
        this.longValues = values;
    }

    public TimeRecord() {
        // Copies of the shared default record
        TimeRecord defaults = TimeRecordDefaults.defaultRecord;
        this.state = new RecordState(defaults.state);
        // copyOf always gives length 10, padding with zeros or truncating the default array.
        this.longValues = Arrays.copyOf(defaults.longValues, 10);
    }
}
