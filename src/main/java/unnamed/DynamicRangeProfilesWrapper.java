/*
 * Adapts Android DynamicRangeProfiles to DynamicRangesImpl. Supported and compatible profile sets,
 * which are Long constants, are translated into DynamicRange objects through
 * DynamicRangeConverter's lookup map.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DynamicRangeProfilesWrapper implements DynamicRangesCompat.DynamicRangesImpl {

    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesWrapper(Object dynamicRangeProfiles) {
        this.profiles = (DynamicRangeProfiles)dynamicRangeProfiles;
    }

    public static Set<DynamicRange> toDynamicRanges(Set<Long> profiles) {

        // An empty input returns the shared empty set. Otherwise the result is an unmodifiable
        // set, and profiles that map to the same range collapse into one entry.
        if (profiles.isEmpty()) return Collections.EMPTY_SET;

        final Set<DynamicRange> ranges = new HashSet<>(profiles.size());

        for (long profile : profiles) {
            final DynamicRange range = DynamicRangeConverter.profileToRange.get(profile);
            // A profile missing from the map fails this check, and the message names the profile
            // value.
            PreconditionChecks.checkNotNull(range, "Dynamic range profile cannot be converted to a DynamicRange object: "
                    + profile);

            ranges.add(range);
        }
        return Collections.unmodifiableSet(ranges);
    }

    @Override
    public Set<DynamicRange> getSupportedDynamicRanges() {
        return toDynamicRanges(this.profiles.getSupportedProfiles());
    }

    @Override
    public DynamicRangeProfiles getDynamicRangeProfiles() {
        return this.profiles;
    }

    @Override
    public Set<DynamicRange> getCompatibleDynamicRanges(DynamicRange range) {
        Long profile = DynamicRangeConverter.toProfile(range, this.profiles);
        // A range with no matching profile fails the argument check before any constraints are
        // queried.
        PreconditionChecks.checkArgument("DynamicRange is not supported: " + range, profile != null);
        return toDynamicRanges(this.profiles.getProfileCaptureRequestConstraints(profile));
    }
}
