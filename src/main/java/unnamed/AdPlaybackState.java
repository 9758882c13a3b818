/*
 * Describes ad groups for playback. Each AdGroup keeps parallel per-ad arrays of states, media
 * items, durations and mime types, plus a time and a count, and the outer state wraps an array of
 * groups. Lookups go through getAdGroup, which maps negative indices to a shared empty
 * DEFAULT_STATE built once in the static block. Equality and hashing compare array contents, and
 * toString renders each ad as a one-character state code with its duration.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0]);
    // Returned for negative ad group indices.
    public static final AdGroup DEFAULT_STATE;
    public final int adGroupCount;
    public final AdGroup[] adGroups;

    public static final class AdGroup {
        public final int count;
        public final long[] durationsUs;

        @Deprecated
        public final Uri[] legacyUris;
        public final AdMediaItem[] mediaItems;
        public final String[] mimeTypes;
        public final int[] states;
        public final int timeUs;

        static {
            MediaKeys.keysFor(0, 1, 2, 3, 4);
            MediaKeys.keysFor(5, 6, 7, 8, 9);
            MediaUtil.keyFor(10);
        }

        /**
         * checkArgument rejects states and media items of different lengths; durations and mime
         * types are stored without a length check. legacyUris gets one slot per media item,
         * holding that item's playback uri, or null for a null item.
         */
        public AdGroup(int i, int i2, int[] iArr, AdMediaItem[] adMediaItemArr, long[] jArr, String[] strArr) {
            InternalChecks.checkArgument(iArr.length == adMediaItemArr.length);
            this.timeUs = i;
            this.count = i2;
            this.states = iArr;
            this.mediaItems = adMediaItemArr;
            this.durationsUs = jArr;
            this.mimeTypes = strArr;
            this.legacyUris = new Uri[adMediaItemArr.length];
            int i3 = 0;
            while (true) {
                Uri[] uriArr = this.legacyUris;
                if (i3 < uriArr.length) {
                    AdMediaItem adMediaItem = adMediaItemArr[i3];
                    uriArr[i3] = adMediaItem == null ? null : adMediaItem.playback.uri;
                    i3++;
                } else {
                    return;
                }
            }
        }

        /**
         * Returns the first index after i whose state is 0 or 1, or states.length when none is
         * left; e.g. states {2,0,3} with i = -1 skips index 0 and returns 1, while i = 1 checks
         * only index 2 (state 3) and returns 3.
         */
        public final int getNextStateIndex(int i) {
            int i2 = i + 1;
            while (true) {
                int[] iArr = this.states;
                if (i2 >= iArr.length) {
                    return i2;
                }
                int i3 = iArr[i2];
                if (i3 == 0 || i3 == 1) {
                    break;
                }
                i2++;
            }
            return i2;
        }

        /**
         * legacyUris is neither compared here nor hashed below; it is derived from mediaItems,
         * which are compared.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && AdGroup.class == obj.getClass()) {
                AdGroup adGroup = (AdGroup) obj;
                return this.timeUs == adGroup.timeUs && this.count == adGroup.count && Arrays.equals(this.mediaItems, adGroup.mediaItems) && Arrays.equals(this.states, adGroup.states) && Arrays.equals(this.durationsUs, adGroup.durationsUs) && Arrays.equals(this.mimeTypes, adGroup.mimeTypes);
            }
            return false;
        }

        /**
         * Folds the compared fields with factor 31 (961 = 31², 29791 = 31³); it must stay in step
         * with equals, so any field added there belongs here too.
         */
        public final int hashCode() {
            return ((Arrays.hashCode(this.durationsUs) + ((Arrays.hashCode(this.states) + ((Arrays.hashCode(this.mediaItems) + ((this.count + (this.timeUs * 31)) * 961)) * 31)) * 31)) * 29791 + Arrays.hashCode(this.mimeTypes)) * 31;
        }
    }

    public AdPlaybackState(AdGroup[] adGroupArr) {
        this.adGroupCount = adGroupArr.length;
        this.adGroups = adGroupArr;
    }

    public final AdGroup getAdGroup(int i) {
        // An index at or beyond adGroupCount throws ArrayIndexOutOfBoundsException.
        return i < 0 ? DEFAULT_STATE : this.adGroups[i];
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AdPlaybackState.class == obj.getClass()) {
            AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
            return this.adGroupCount == adPlaybackState.adGroupCount && Arrays.equals(this.adGroups, adPlaybackState.adGroups);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.adGroups) + (((this.adGroupCount * 29791) + 1) * 961);
    }

    public final String toString() {
        // adsId and the resume position are fixed text here, not read from any field.
        StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[");
        for (int i = 0; i < this.adGroups.length; i++) {
            sb.append("");
            // getClass() throws NullPointerException on a null group before anything of it is
            // printed.
            this.adGroups[i].getClass();
            for (int i2 = 0; i2 < this.adGroups[i].states.length; i2++) {
                sb.append("ad(state=");
                // State codes: 0 as '_', 1 as 'R', 2 as 'S', 3 as 'P', 4 as '!', anything else as
                // '?'.
                int i3 = this.adGroups[i].states[i2];
                if (i3 == 0) {
                    sb.append('_');
                } else if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 3) {
                            if (i3 != 4) {
                                sb.append('?');
                            } else {
                                sb.append('!');
                            }
                        } else {
                            sb.append('P');
                        }
                    } else {
                        sb.append('S');
                    }
                } else {
                    sb.append('R');
                }
                sb.append(", durationUs=");
                // Requires durationsUs to have at least as many entries as states, or this index
                // throws.
                sb.append(this.adGroups[i].durationsUs[i2]);
                sb.append(')');
                if (i2 < this.adGroups[i].states.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("])");
            if (i < this.adGroups.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("])");
        return sb.toString();
    }

    static {
        // Trace for DEFAULT_STATE: the template has all-empty arrays, so each max(0, length)
        // equals length, the copies stay empty and the fills cover no slots. The result has timeUs
        // 0, count -1 and no ads. The duration filler would be Long.MIN_VALUE + 1.
        AdGroup adGroup = new AdGroup(-1, -1, new int[0], new AdMediaItem[0], new long[0], new String[0]);
        int[] iArr = adGroup.states;
        int length = iArr.length;
        int max = Math.max(0, length);
        int[] copyOf = Arrays.copyOf(iArr, max);
        Arrays.fill(copyOf, length, max, 0);
        long[] jArr = adGroup.durationsUs;
        int length2 = jArr.length;
        int max2 = Math.max(0, length2);
        long[] copyOf2 = Arrays.copyOf(jArr, max2);
        Arrays.fill(copyOf2, length2, max2, -9223372036854775807L);
        DEFAULT_STATE = new AdGroup(0, adGroup.count, copyOf, (AdMediaItem[]) Arrays.copyOf(adGroup.mediaItems, 0), copyOf2, (String[]) Arrays.copyOf(adGroup.mimeTypes, 0));
        MediaUtil.keyFor(1);
        MediaUtil.keyFor(2);
        MediaUtil.keyFor(3);
        MediaUtil.keyFor(4);
    }
}
