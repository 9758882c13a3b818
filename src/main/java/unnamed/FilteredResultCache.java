/*
 * Wraps a VideoEncoderFilter and exposes only the video profiles that match a DynamicRange. The
 * filtered result is stored per profile id in a HashMap. Both hasEntry and get go through
 * getFiltered, so the source is read once for each id it has, and later calls hit the cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FilteredResultCache implements VideoEncoderFilter {

    public final HashMap<Integer, ImmutableEncoderProfiles> cache = new HashMap<>();
    public final DynamicRange filter;
    public final VideoEncoderFilter source;

    public FilteredResultCache(VideoEncoderFilter source, DynamicRange dynamicRange) {
        this.source = source;
        this.filter = dynamicRange;
    }

    @Override
    public final boolean hasEntry(int videoProfileId) {
        // The source check comes first and short-circuits, so ids the source lacks never reach
        // getFiltered here.
        return source.hasEntry(videoProfileId) && getFiltered(videoProfileId) != null;
    }

    @Override
    public final EncoderProfiles get(int videoProfileId) {
        return getFiltered(videoProfileId);
    }

    public final EncoderProfiles getFiltered(int videoProfileId) {
        // Uses containsKey rather than a null result from get, because null is cached for ids
        // where no profile passes the filter.
        if (cache.containsKey(videoProfileId)) {
            return cache.get(videoProfileId);
        }
        ImmutableEncoderProfiles entry = null;
        if (source.hasEntry(videoProfileId)) {
            EncoderProfiles resolutionMap = source.get(videoProfileId);
            if (resolutionMap != null) {
                List<EncoderProfiles.VideoProfile> filteredDynamicRangeProfiles = new ArrayList<>();
                for (EncoderProfiles.VideoProfile encoderProfiles : resolutionMap.getVideoProfiles()) {
                    if (DynamicRangeMatcher.matches(encoderProfiles, filter)) {
                        filteredDynamicRangeProfiles.add(encoderProfiles);
                    }
                }
                // If no profile matches, entry stays null and that null is cached, so hasEntry
                // then reports false for the id.
                if (!filteredDynamicRangeProfiles.isEmpty()) {
                    // The new profiles keep the source's duration, file format and audio profiles;
                    // only the video list is filtered.
                    entry = EncoderProfiles.Factory.create(resolutionMap.getDefaultDurationSeconds(), resolutionMap.getRecommendedFileFormat(), resolutionMap.getAudioProfiles(), filteredDynamicRangeProfiles);
                }
            }
            // Only ids the source has are cached, so an id it lacks is asked of the source again
            // on each call.
            cache.put(videoProfileId, entry);
        }
        return entry;
    }
}
