/*
 * Writes Android stats atoms 764, 762, 703 and 704 through StatsEvent. Each method sets the atom
 * id, writes fields in a fixed order that mixes parameters with constants, adds a boolean
 * annotation, then builds from a pooled buffer and passes the event to StatsLog.write. Fields are
 * positional, so the order of the write calls is the schema: reordering, adding or dropping one
 * shifts every field after it.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

public final class StatsAtomLogger {
    /**
     * Ten fields; -1 and 0 fill the fourth and fifth slots whatever the caller passes.
     */
    public static void logAtom764(long j, int i, int i2, long[] jArr, long[] jArr2, String str, int i3, int i4) {
        StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
        newBuilder.setAtomId(764);
        newBuilder.writeLong(j);
        newBuilder.writeInt(i);
        newBuilder.writeInt(i2);
        newBuilder.writeInt(-1);
        newBuilder.writeInt(0);
        newBuilder.writeLongArray(jArr);
        newBuilder.writeLongArray(jArr2);
        newBuilder.writeString(str);
        newBuilder.writeInt(i3);
        newBuilder.writeInt(i4);
        // StatsEvent attaches an annotation to the most recently written field, here i4, so this
        // call must stay after that write.
        newBuilder.addBooleanAnnotation((byte) 1, true);
        newBuilder.usePooledBuffer();
        StatsLog.write(newBuilder.build());
    }

    /**
     * Fourteen fields: one long, then thirteen ints taken straight from the parameters.
     */
    public static void logAtom762(long j, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13) {
        StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
        newBuilder.setAtomId(762);
        newBuilder.writeLong(j);
        newBuilder.writeInt(i);
        newBuilder.writeInt(i2);
        newBuilder.writeInt(i3);
        newBuilder.writeInt(i4);
        newBuilder.writeInt(i5);
        newBuilder.writeInt(i6);
        newBuilder.writeInt(i7);
        newBuilder.writeInt(i8);
        newBuilder.writeInt(i9);
        newBuilder.writeInt(i10);
        newBuilder.writeInt(i11);
        newBuilder.writeInt(i12);
        newBuilder.writeInt(i13);
        newBuilder.addBooleanAnnotation((byte) 1, true);
        newBuilder.usePooledBuffer();
        StatsLog.write(newBuilder.build());
    }

    /**
     * Thirty-seven fields. Positions 7 and 12 are always false and position 13 is always 0, so z,
     * z2 and z3 sit at positions 8, 10 and 11.
     */
    public static void logAtom703(long j, int i, int i2, int i3, int i4, int i5, boolean z, int i6, boolean z2, boolean z3, String str, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17, int i18, int i19, int i20, int i21, int i22, int i23, int i24, int i25, int i26, int i27, long j2, int i28) {
        StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
        newBuilder.setAtomId(703);
        newBuilder.writeLong(j);
        newBuilder.writeInt(i);
        newBuilder.writeInt(i2);
        newBuilder.writeInt(i3);
        newBuilder.writeInt(i4);
        newBuilder.writeInt(i5);
        newBuilder.writeBoolean(false);
        newBuilder.writeBoolean(z);
        newBuilder.writeInt(i6);
        newBuilder.writeBoolean(z2);
        newBuilder.writeBoolean(z3);
        newBuilder.writeBoolean(false);
        newBuilder.writeInt(0);
        newBuilder.writeString(str);
        newBuilder.writeInt(i7);
        newBuilder.writeInt(i8);
        newBuilder.writeInt(i9);
        newBuilder.writeInt(i10);
        newBuilder.writeInt(i11);
        newBuilder.writeInt(i12);
        newBuilder.writeInt(i13);
        newBuilder.writeInt(i14);
        newBuilder.writeInt(i15);
        newBuilder.writeInt(i16);
        newBuilder.writeInt(i17);
        newBuilder.writeInt(i18);
        newBuilder.writeInt(i19);
        newBuilder.writeInt(i20);
        newBuilder.writeInt(i21);
        newBuilder.writeInt(i22);
        newBuilder.writeInt(i23);
        newBuilder.writeInt(i24);
        newBuilder.writeInt(i25);
        newBuilder.writeInt(i26);
        newBuilder.writeInt(i27);
        newBuilder.writeLong(j2);
        newBuilder.writeInt(i28);
        // Annotates i28, the last field written.
        newBuilder.addBooleanAnnotation((byte) 1, true);
        newBuilder.usePooledBuffer();
        StatsLog.write(newBuilder.build());
    }

    /**
     * Thirty-nine fields, with constant false, 0 and -1 values at fixed positions among the
     * parameters.
     */
    public static void logAtom704(long j, int i, int i2, int i3, int i4, int i5, long j2, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17, int i18, String str, int i19, long j3, long j4, long j5, long j6, int i20, int i21) {
        StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
        newBuilder.setAtomId(704);
        newBuilder.writeLong(j);
        newBuilder.writeInt(i);
        newBuilder.writeInt(i2);
        newBuilder.writeInt(i3);
        newBuilder.writeInt(i4);
        newBuilder.writeInt(i5);
        newBuilder.writeLong(j2);
        newBuilder.writeInt(i6);
        newBuilder.writeInt(i7);
        newBuilder.writeBoolean(false);
        newBuilder.writeBoolean(false);
        newBuilder.writeInt(i8);
        newBuilder.writeInt(i9);
        newBuilder.writeInt(i10);
        newBuilder.writeLong(-1);
        newBuilder.writeLong(-1);
        newBuilder.writeInt(i11);
        newBuilder.writeInt(i12);
        newBuilder.writeInt(i13);
        newBuilder.writeInt(i14);
        newBuilder.writeInt(i15);
        // This call sits in the middle of the writes, so the annotation lands on i15, the
        // twenty-first field, not on the last one; moving the line moves the annotation.
        newBuilder.addBooleanAnnotation((byte) 1, true);
        newBuilder.writeInt(0);
        newBuilder.writeInt(0);
        newBuilder.writeInt(i16);
        newBuilder.writeInt(i17);
        newBuilder.writeInt(i18);
        newBuilder.writeString(str);
        newBuilder.writeInt(i19);
        newBuilder.writeLong(j3);
        newBuilder.writeLong(j4);
        newBuilder.writeLong(j5);
        newBuilder.writeLong(j6);
        // Five constant -1 longs come just before the final two ints.
        newBuilder.writeLong(-1);
        newBuilder.writeLong(-1);
        newBuilder.writeLong(-1);
        newBuilder.writeLong(-1);
        newBuilder.writeLong(-1);
        newBuilder.writeInt(i20);
        newBuilder.writeInt(i21);
        newBuilder.usePooledBuffer();
        StatsLog.write(newBuilder.build());
    }
}
