/*
 * Value type for a change of UTC offset. It keeps the local date-time at which the change happens,
 * read with the offset before, plus the offsets before and after. Ordering uses the instant this
 * stands for, while equality and hashing use all three fields. Java serialization goes through
 * SerializedForm.
 */
package unnamed;

import java.io.Serializable;

public final class ZoneTransition implements Comparable, Serializable {
    private static final long serialVersionUID = -6946044323557704546L;
    public final LocalDateTimeHelper instant;
    public final ZoneOffsetValue offsetAfter;
    public final ZoneOffsetValue offsetBefore;

    public ZoneTransition(long j, ZoneOffsetValue zoneOffsetValue, ZoneOffsetValue zoneOffsetValue2) {
        // The epoch second is turned into a local date-time using the offset before the change.
        this.instant = LocalDateTimeHelper.fromEpochSecond(j, 0, zoneOffsetValue);
        this.offsetBefore = zoneOffsetValue;
        this.offsetAfter = zoneOffsetValue2;
    }

    private Object writeReplace() {
        // Java serialization writes this SerializedForm, tagged with the byte 2, in place of the
        // object itself.
        return new SerializedForm((byte) 2, this);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ZoneTransition zoneTransition2 = (ZoneTransition) obj;
        ZoneOffsetValue zoneOffsetValue = this.offsetBefore;
        LocalDateTimeHelper localDateTimeHelper = this.instant;
        // Each side is turned back into an instant using its own offset before: a local 02:00 with
        // an offset of +01:00 gives 01:00 UTC. Seconds decide first, and nanos only break a tie.
        InstantValue instantValue = InstantValue.of(localDateTimeHelper.epochSecond(zoneOffsetValue), localDateTimeHelper.time().nano);
        LocalDateTimeHelper otherInstant = zoneTransition2.instant;
        InstantValue otherInstantValue = InstantValue.of(otherInstant.epochSecond(zoneTransition2.offsetBefore), otherInstant.time().nano);
        int q = ArgChecks.compareLongs(instantValue.seconds, otherInstantValue.seconds);
        return q != 0 ? q : instantValue.nanos - otherInstantValue.nanos;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ZoneTransition)) {
            return false;
        }
        ZoneTransition zoneTransition = (ZoneTransition) obj;
        return this.instant.equals(zoneTransition.instant) && this.offsetBefore.equals(zoneTransition.offsetBefore) && this.offsetAfter.equals(zoneTransition.offsetAfter);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.instant.hashCode() ^ this.offsetBefore.totalSeconds) ^ Integer.rotateLeft(this.offsetAfter.totalSeconds, 16);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder k = new StringBuilder("Transition[");
        // Prints Gap when the offset grows, for example +3600 to +7200 seconds, where local times
        // are skipped; every other case, equal offsets included, prints Overlap.
        k.append(this.offsetAfter.totalSeconds > this.offsetBefore.totalSeconds ? "Gap" : "Overlap");
        k.append(" at ");
        k.append(this.instant);
        k.append(this.offsetBefore);
        k.append(" to ");
        k.append(this.offsetAfter);
        k.append(']');
        return k.toString();
    }

    public ZoneTransition(LocalDateTimeHelper localDateTimeHelper, ZoneOffsetValue zoneOffsetValue, ZoneOffsetValue zoneOffsetValue2) {
        this.instant = localDateTimeHelper;
        this.offsetBefore = zoneOffsetValue;
        this.offsetAfter = zoneOffsetValue2;
    }
}
