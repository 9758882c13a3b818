/*
 * Turns a media format into a cue-track format when the override is enabled and its CueSupport
 * accepts the input. It also keeps a list of track types drawn from a fixed table of seven values,
 * with no duplicates.
 */
package unnamed;

import java.util.ArrayList;

public final class CueFormatOverride implements FormatOverride {
    public static final int[] SUPPORTED_TRACK_TYPES = {8, 13, 11, 2, 0, 1, 7};
    public boolean enabled;
    public CueSupport cueSupport;

    public ActionPayload applyCueMimeType(ActionPayload mediaFormat) {
        // The short-circuit matters here: when enabled is false, cueSupport is never read, so
        // cueSupport may be null only while the override is disabled.
        if (!this.enabled || !cueSupport.supports(mediaFormat)) {
            return mediaFormat;
        }
        ActionPayload.Builder formatBuilder = mediaFormat.toBuilder();

        String language = mediaFormat.extra;
        formatBuilder.mimeType = MimeTypeUtils.resolve("application/x-media3-cues");
        formatBuilder.codecs = cueSupport.resolveMimeType(mediaFormat);
        // For example, name "Track" with extra "en" gives "Track en", and a null extra gives just
        // "Track".
        formatBuilder.label = mediaFormat.name + (language == null ? "" : " " + language);
        formatBuilder.lifetime = Long.MAX_VALUE;
        return new ActionPayload(formatBuilder);
    }

    /**
     * Adds trackType only when the lookup in SUPPORTED_TRACK_TYPES does not return -1 and the
     * value is not already present. For example, 13 is added once and then ignored, while 3 is
     * never added.
     */
    public static void addTrackType(int trackType, ArrayList collection) {

        // First check if the track type is supported
        int trackTypeIndex = Ints.indexOf(trackType, 0, 7, SUPPORTED_TRACK_TYPES);
        // If it's supported and not already in the collection, add it
        if (trackTypeIndex != -1 && !collection.contains(trackType)) {
            collection.add(trackType);
        }
    }
}
