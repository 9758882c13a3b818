/*
 * Offset rules for a time zone built from fixed transition tables plus recurring rules for later
 * years. Instant lookups binary-search savingsTransitions, and local date-time lookups
 * binary-search transitionLocalDates, which the constructor derives as two wall-clock times per
 * transition. Past the last table entry, getYearRules builds, and caches per year, transitions
 * from lastRules. getOffsetInfo returns a single offset, or a ZoneTransition when a local time
 * falls in a gap or overlap, and findRule, getRules and containsRule all build on it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class StandardZoneRules extends RuleSet implements Serializable {
    private static final long serialVersionUID = 3044319355680032515L;
    /**
     * Instants, in epoch seconds, where the actual offset changes; must be sorted ascending for
     * the binary searches.
     */
    public final long[] savingsTransitions;
    /**
     * Standard offsets, used by toString, equals, hashCode and isFixedOffset.
     */
    public final ZoneOffsetValue[] standardOffsets;
    public final long[] standardTransitions;
    /**
     * Two entries per savings transition, always in ascending order, bounding the wall-clock times
     * that are skipped or repeated.
     */
    public final LocalDateTimeHelper[] transitionLocalDates;
    /**
     * Rules applied once past the last table transition; an empty array means no recurring
     * changes.
     */
    public final TransitionRule[] lastRules;
    /**
     * Holds one more entry than savingsTransitions: entry i is in force before transition i, entry
     * i + 1 after it.
     */
    public final ZoneOffsetValue[] savingsOffsets;
    /**
     * Year-to-transitions cache, filled only for years below 2100 by getYearRules.
     */
    public final ConcurrentHashMap zoneCache = new ConcurrentHashMap();

    public StandardZoneRules(long[] jArr, ZoneOffsetValue[] zoneOffsetValueArr, long[] jArr2, ZoneOffsetValue[] zoneOffsetValueArr2, TransitionRule[] rules) {
        this.standardTransitions = jArr;
        this.standardOffsets = zoneOffsetValueArr;
        this.savingsTransitions = jArr2;
        this.savingsOffsets = zoneOffsetValueArr2;
        this.lastRules = rules;
        ArrayList arrayList = new ArrayList();
        // Reads savingsOffsets[i + 1], so savingsOffsets must have at least one more element than
        // savingsTransitions.
        for (int i = 0; i < jArr2.length; i++) {
            ZoneOffsetValue offsetBefore = zoneOffsetValueArr2[i];
            ZoneOffsetValue offsetAfter = zoneOffsetValueArr2[i + 1];
            // Base is the transition instant as wall time in the old offset.
            LocalDateTimeHelper base = LocalDateTimeHelper.ofEpochSecond(jArr2[i], 0, offsetBefore);
            ZoneOffsetValue zoneOffsetValue = offsetAfter;
            // A gap stores base then the later time: +01:00 to +02:00 at 02:00 local gives 02:00
            // then 03:00. An overlap stores the earlier time first: +02:00 to +01:00 gives base
            // 03:00, stored as 02:00 then 03:00.
            if (offsetAfter.totalSeconds > offsetBefore.totalSeconds) {
                arrayList.add(base);
                arrayList.add(base.plusSeconds(zoneOffsetValue.totalSeconds - offsetBefore.totalSeconds));
            } else {
                arrayList.add(base.plusSeconds(zoneOffsetValue.totalSeconds - offsetBefore.totalSeconds));
                arrayList.add(base);
            }
        }
        this.transitionLocalDates = (LocalDateTimeHelper[]) arrayList.toArray(new LocalDateTimeHelper[arrayList.size()]);
    }

    /**
     * Java serialization writes a SerializedForm built from this object instead of these fields.
     */
    private Object writeReplace() {
        return new SerializedForm((byte) 1, this);
    }

    @Override
    public final ZoneOffsetValue getRule(InstantValue instant) {
        long epochSecond = instant.epochSecond;
        TransitionRule[] rules = this.lastRules;
        int length = rules.length;
        ZoneOffsetValue[] zoneOffsetValueArr = this.savingsOffsets;
        long[] jArr = this.savingsTransitions;
        // The recurring rules apply only to instants strictly after the last table transition, or
        // to every instant when the table is empty.
        if (length > 0 && (jArr.length == 0 || epochSecond > jArr[jArr.length - 1])) {
            // The year comes from the instant shifted by the last savings offset and floor-divided
            // by 86400 seconds per day, so negative epoch seconds still round down to the right
            // day.
            ZoneTransition[] yearRules = getYearRules(ISODate.ofEpochDay(ArgChecks.floorDiv(zoneOffsetValueArr[zoneOffsetValueArr.length - 1].totalSeconds + epochSecond, 86400L)).year);
            ZoneTransition zoneTransition = null;
            for (int i = 0; i < yearRules.length; i++) {
                zoneTransition = yearRules[i];
                // The first transition of the year still ahead of the instant gives its before
                // offset; lastRules is non-empty here, so zoneTransition is set when the loop
                // ends, and an instant past all of them gets the last offsetAfter.
                if (epochSecond < zoneTransition.transition.toEpochSecond(zoneTransition.offsetBefore)) {
                    return zoneTransition.offsetBefore;
                }
            }
            return zoneTransition.offsetAfter;
        }
        int binarySearch = Arrays.binarySearch(jArr, epochSecond);
        if (binarySearch < 0) {
            // An exact match at index k returns the offset after transition k. A miss gives the
            // last transition before the instant: for transitions [100, 200] and instant 150,
            // binarySearch returns -2, giving 0, then offset 1.
            binarySearch = (-binarySearch) - 2;
        }
        return zoneOffsetValueArr[binarySearch + 1];
    }

    @Override
    public final ZoneTransition findRule(LocalDateTimeHelper localDateTimeHelper) {
        Object offsetInfo = getOffsetInfo(localDateTimeHelper);
        if (offsetInfo instanceof ZoneTransition) {
            return (ZoneTransition) offsetInfo;
        }
        return null;
    }

    @Override
    public final List<ZoneOffsetValue> getRules(LocalDateTimeHelper localDateTimeHelper) {
        Object offsetInfo = getOffsetInfo(localDateTimeHelper);
        if (!(offsetInfo instanceof ZoneTransition)) {
            return Collections.singletonList((ZoneOffsetValue) offsetInfo);
        }
        ZoneTransition zoneTransition = (ZoneTransition) offsetInfo;
        ZoneOffsetValue zoneOffsetValue = zoneTransition.offsetAfter;
        int i = zoneOffsetValue.totalSeconds;
        ZoneOffsetValue zoneOffsetValue2 = zoneTransition.offsetBefore;
        // A gap (offset rises) yields an empty list since no offset is valid; an overlap yields
        // both offsets, earlier one first.
        return i > zoneOffsetValue2.totalSeconds ? Collections.EMPTY_LIST : Arrays.asList(zoneOffsetValue2, zoneOffsetValue);
    }

    @Override
    public final boolean containsRule(LocalDateTimeHelper localDateTimeHelper, ZoneOffsetValue zoneOffsetValue) {
        return getRules(localDateTimeHelper).contains(zoneOffsetValue);
    }

    /**
     * Builds one ZoneTransition per recurring rule for the given year, as wall-clock times in each
     * rule's before offset.
     */
    public final ZoneTransition[] getYearRules(int i) {
        Integer valueOf = Integer.valueOf(i);
        ConcurrentHashMap concurrentHashMap = this.zoneCache;
        ZoneTransition[] zoneTransitionArr = (ZoneTransition[]) concurrentHashMap.get(valueOf);
        if (zoneTransitionArr != null) {
            return zoneTransitionArr;
        }
        TransitionRule[] rules = this.lastRules;
        ZoneTransition[] zoneTransitionArr2 = new ZoneTransition[rules.length];
        for (int i2 = 0; i2 < rules.length; i2++) {
            TransitionRule rule = rules[i2];
            ZoneOffsetValue offsetBefore = rule.offsetBefore;
            int i3 = offsetBefore.totalSeconds;
            byte b2 = rule.dayOfMonthIndicator;
            MonthOfYear month = rule.month;
            ISODate date = null;
            // A negative indicator counts from the month's end: -1 in a 31-day month gives day 31
            // + 1 - 1 = 31, and leap years change February's length.
            if (b2 < 0) {
                long j = i;
                int day = month.length(IsoCalendar.isLeapYear(j)) + 1 + b2;
                DateField.YEAR.checkValid(j);
                DateField.DAY_OF_MONTH.checkValid(day);
                date = ISODate.of(i, month, day);
                Weekday weekday = rule.dayOfWeek;
                if (weekday != null) {
                    date = date.with(new WeekdayAdjuster(1, weekday));
                }
            } else {
                DateField.YEAR.checkValid(i);
                ArgChecks.requireNonNull(month, "month");
                DateField.DAY_OF_MONTH.checkValid(b2);
                date = ISODate.of(i, month, b2);
                Weekday weekday2 = rule.dayOfWeek;
                if (weekday2 != null) {
                    date = date.with(new WeekdayAdjuster(0, weekday2));
                }
            }
            // adjustDays is added after any weekday adjustment and before the time of day.
            LocalDateTimeHelper transition = LocalDateTimeHelper.of(date.plusDays(rule.adjustDays), rule.localTime);
            TransitionRule.TimeKind timeKind = rule.timeDefinition;
            ZoneOffsetValue standardOffset = rule.standardOffset;
            // Ordinal 0 shifts the time by the before offset minus the UTC offset, ordinal 2 by
            // the before offset minus the standard offset, and any other ordinal keeps the wall
            // time as given; with standard +01:00, before +02:00 and 02:00, ordinal 2 gives 03:00.
            int ordinal = timeKind.ordinal();
            if (ordinal == 0) {
                transition = transition.plusSeconds(i3 - ZoneOffsetValue.UTC.totalSeconds);
            } else if (ordinal == 2) {
                transition = transition.plusSeconds(i3 - standardOffset.totalSeconds);
            }
            zoneTransitionArr2[i2] = new ZoneTransition(transition, offsetBefore, rule.offsetAfter);
        }
        // Caching stops at 2100 to bound the map; later years are rebuilt on every call, and with
        // putIfAbsent a thread that loses a race still returns its own equal array.
        if (i < 2100) {
            concurrentHashMap.putIfAbsent(valueOf, zoneTransitionArr2);
        }
        return zoneTransitionArr2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StandardZoneRules) {
            StandardZoneRules standardZoneRules = (StandardZoneRules) obj;
            // The cache is left out, so two instances with equal tables are equal whatever years
            // they have cached.
            return Arrays.equals(this.standardTransitions, standardZoneRules.standardTransitions) && Arrays.equals(this.standardOffsets, standardZoneRules.standardOffsets) && Arrays.equals(this.savingsTransitions, standardZoneRules.savingsTransitions) && Arrays.equals(this.savingsOffsets, standardZoneRules.savingsOffsets) && Arrays.equals(this.lastRules, standardZoneRules.lastRules);
        }
        if (obj instanceof RuleSet.FixedRules) {
            // A fixed-offset instance can also equal FixedRules whose offset matches its own
            // offset at the epoch.
            if (isFixedOffset() && getRule(InstantValue.EPOCH).equals(((RuleSet.FixedRules) obj).rule)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a ZoneOffsetValue when the local date-time has one valid offset, or a ZoneTransition
     * when it falls in a gap or overlap.
     */
    public final Object getOffsetInfo(LocalDateTimeHelper localDateTimeHelper) {
        TransitionRule[] rules = this.lastRules;
        LocalDateTimeHelper[] localDateTimeHelperArr = this.transitionLocalDates;
        // Recurring rules are used only strictly after the last stored wall time, or always when
        // no table transitions exist.
        if (rules.length > 0 && (localDateTimeHelperArr.length == 0 || localDateTimeHelper.compareDateTime(localDateTimeHelperArr[localDateTimeHelperArr.length - 1]) > 0)) {
            ZoneTransition[] yearRules = getYearRules(localDateTimeHelper.date.year);
            Object offsetInfo = null;
            for (int i3 = 0; i3 < yearRules.length; i3++) {
                ZoneTransition zoneTransition = yearRules[i3];
                offsetInfo = zoneTransition;
                LocalDateTimeHelper transition = zoneTransition.transition;
                ZoneOffsetValue offsetAfter = zoneTransition.offsetAfter;
                ZoneOffsetValue offsetBefore = zoneTransition.offsetBefore;
                // In a gap, times before the transition keep the old offset, times from transition
                // plus the gap length on take the new one, and times between get the transition
                // itself.
                if (offsetAfter.totalSeconds > offsetBefore.totalSeconds) {
                    if (localDateTimeHelper.isBefore(transition)) {
                        offsetInfo = offsetBefore;
                    } else {
                        offsetInfo = !localDateTimeHelper.isBefore(transition.plusSeconds(offsetAfter.totalSeconds - offsetBefore.totalSeconds)) ? offsetAfter : zoneTransition;
                    }
                } else if (!localDateTimeHelper.isBefore(transition)) {
                    offsetInfo = offsetAfter;
                } else if (localDateTimeHelper.isBefore(transition.plusSeconds(offsetAfter.totalSeconds - offsetBefore.totalSeconds))) {
                    offsetInfo = offsetBefore;
                }
                // The loop goes on to the next rule of the year only when the time is already past
                // this one; the last offsetAfter is the result if every rule has passed.
                if ((offsetInfo instanceof ZoneTransition) || offsetInfo.equals(offsetBefore)) {
                    break;
                }
            }
            return offsetInfo;
        }
        int binarySearch = Arrays.binarySearch(localDateTimeHelperArr, localDateTimeHelper);
        ZoneOffsetValue[] zoneOffsetValueArr = this.savingsOffsets;
        // -1 means the time is before the first stored wall time, so the first offset applies.
        if (binarySearch == -1) {
            return zoneOffsetValueArr[0];
        }
        if (binarySearch < 0) {
            binarySearch = (-binarySearch) - 2;
        } else if (binarySearch < localDateTimeHelperArr.length - 1 && localDateTimeHelperArr[binarySearch].equals(localDateTimeHelperArr[binarySearch + 1])) {
            binarySearch++;
        }
        // An even index lies inside a transition's pair: pairs [02:00, 03:00] with offsets +01:00
        // then +02:00 put 02:30 at index 0, a gap starting at 02:00, while an overlap uses the
        // pair's later time.
        if ((binarySearch & 1) == 0) {
            LocalDateTimeHelper localDateTimeHelper2 = localDateTimeHelperArr[binarySearch];
            LocalDateTimeHelper localDateTimeHelper3 = localDateTimeHelperArr[binarySearch + 1];
            ZoneOffsetValue zoneOffsetValue5 = zoneOffsetValueArr[binarySearch / 2];
            ZoneOffsetValue zoneOffsetValue6 = zoneOffsetValueArr[(binarySearch / 2) + 1];
            return zoneOffsetValue6.totalSeconds > zoneOffsetValue5.totalSeconds ? new ZoneTransition(localDateTimeHelper2, zoneOffsetValue5, zoneOffsetValue6) : new ZoneTransition(localDateTimeHelper3, zoneOffsetValue5, zoneOffsetValue6);
        }
        // An odd index is at or after the end of pair index/2, so the offset after that transition
        // applies: 03:00 in the example hits index 1 and gets +02:00.
        return zoneOffsetValueArr[(binarySearch / 2) + 1];
    }

    public final boolean isFixedOffset() {
        // Fixed only with no savings transitions, no recurring rules, and a first savings offset
        // equal to the first standard offset.
        return this.savingsTransitions.length == 0 && this.lastRules.length == 0 && this.savingsOffsets[0].equals(this.standardOffsets[0]);
    }

    @Override
    public final int hashCode() {
        // XOR of the same five array hashes that equals compares, so equal instances hash alike.
        return (Arrays.hashCode(this.standardTransitions) ^ Arrays.hashCode(this.standardOffsets)) ^ (Arrays.hashCode(this.savingsTransitions) ^ Arrays.hashCode(this.savingsOffsets)) ^ Arrays.hashCode(this.lastRules);
    }

    @Override
    public final String toString() {
        ZoneOffsetValue[] zoneOffsetValueArr = this.standardOffsets;
        // Reports the last standard offset, assuming standardOffsets is non-empty.
        return "StandardZoneRules[currentStandardOffset=" + zoneOffsetValueArr[zoneOffsetValueArr.length - 1] + "]";
    }
}
