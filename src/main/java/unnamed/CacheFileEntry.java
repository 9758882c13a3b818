/*
 * Tracks which byte ranges of one cached file are stored, as a sorted set of segments, together
 * with a list of locked ranges. `getCachedLength` asks `findSpan` for the segment that covers a
 * position, or for the uncached gap that starts there. It then chains later segments that touch or
 * overlap to measure how many bytes are stored contiguously. `isLocked` scans the lock list on its
 * own and does not look at the spans. Equality compares id, key, spans and metadata, while the
 * hash leaves spans out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TreeSet;

public final class CacheFileEntry {
    public final int cacheId;
    public final String key;
    public CacheMetadata metadata;
    public final ArrayList<LockedRange> locks = new ArrayList<>();
    public final TreeSet<CacheSegment> spans = new TreeSet<>();

    public CacheFileEntry(int cacheId, String key, CacheMetadata metadata) {
        this.cacheId = cacheId;
        this.key = key;
        this.metadata = metadata;
    }

    // A negative result is the length of the uncached gap that starts at the position.
    public final long getCachedLength(long position, long length) {
        ArgumentChecks.checkArgument(position >= 0);
        ArgumentChecks.checkArgument(length >= 0);
        // The result is either a stored segment that reaches past `position`, or a made-up gap
        // segment that runs from `position` to the next segment's start, capped by `length`.
        CacheSegment findSpan = findSpan(position, length);
        boolean cached = findSpan.isCached;
        long cachedLength = findSpan.length;
        if (!cached) {
            // A gap length of -1 is taken as unbounded, so only the requested length limits the
            // result.
            if (cachedLength == -1) {
                cachedLength = Long.MAX_VALUE;
            }
            // Example: a 100-byte gap with a request of 40 returns -40; a 30-byte gap with the
            // same request returns -30.
            return -Math.min(cachedLength, length);
        }
        long end = position + length;
        // `position + length` can overflow to a negative value for huge lengths; clamping keeps
        // the comparison against `reachedEnd` meaningful.
        if (end < 0) {
            end = Long.MAX_VALUE;
        }
        long reachedEnd = findSpan.position + cachedLength;
        if (reachedEnd < end) {
            // Walks the segments after the found one in set order and extends the covered end
            // while each one starts at or before it. Example: [0,100) then [100,150), position 50,
            // length 200 gives reachedEnd 150, so the result is 100.
            for (CacheSegment next : this.spans.tailSet(findSpan, false)) {
                long nextPosition = next.position;
                if (nextPosition <= reachedEnd) {
                    reachedEnd = Math.max(reachedEnd, nextPosition + next.length);
                    if (reachedEnd >= end) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // The walk stops at the first gap or once the requested end is covered, and the result is
        // capped at `length`.
        cachedLength = reachedEnd - position;
        return Math.min(cachedLength, length);
    }

    public final CacheSegment findSpan(long position, long length) {
        // The probe has length -1, and the set's ordering places it for the floor and ceiling
        // queries below.
        CacheSegment lookup = new CacheSegment(this.key, position, -1L, -9223372036854775807L, null);
        TreeSet<CacheSegment> treeSet = this.spans;
        CacheSegment floor = treeSet.floor(lookup);
        // The floor is used only if it actually extends past `position`; a segment that ends at or
        // before `position` leaves a gap.
        if (floor != null && floor.position + floor.length > position) {
            return floor;
        }
        CacheSegment ceiling = treeSet.ceiling(lookup);
        String str = this.key;
        if (ceiling != null) {
            long gap = ceiling.position - position;
            // A caller length of -1 means the gap runs up to the next segment. With no next
            // segment, the caller's length is kept unchanged.
            length = length == -1 ? gap : Math.min(gap, length);
        }
        return new CacheSegment(str, position, length, -9223372036854775807L, null);
    }

    public final boolean isLocked(long position, long length) {
        // Returns true on the first lock that covers the request, so the order of `locks` does not
        // change the result.
        for (int i = 0; i < this.locks.size(); i++) {
            LockedRange range = this.locks.get(i);
            long start = range.position;
            long rangeLength = range.length;
            if (rangeLength != -1) {
                // A bounded lock must fully contain the range; a request with length -1 never
                // matches a bounded lock.
                if (length != -1 && start <= position && position + length <= start + rangeLength) {
                    return true;
                }
            } else if (position >= start) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CacheFileEntry.class == obj.getClass()) {
            CacheFileEntry cacheFileEntry = (CacheFileEntry) obj;
            // `metadata` is dereferenced directly, so an entry with null metadata throws here
            // instead of comparing.
            if (this.cacheId == cacheFileEntry.cacheId && this.key.equals(cacheFileEntry.key) && this.spans.equals(cacheFileEntry.spans) && this.metadata.equals(cacheFileEntry.metadata)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Spans are left out of the hash; this stays consistent with `equals` because equal
        // entries still share id, key and metadata.
        return this.metadata.hashCode() + HashUtils3.addHash(this.cacheId * 31, 31, this.key);
    }

    /**
     * A locked byte range; a length of -1 marks it as open-ended from `position`.
     */
    public static final class LockedRange {
        public final long position;
        public final long length;

        public LockedRange(long position, long length) {
            this.position = position;
            this.length = length;
        }
    }
}
