/*
 * Size-bounded cache eviction policy that tracks every span it is told about in a TreeSet ordered
 * by LastTouchComparator and keeps a running byte total. Adding a span may trigger eviction from
 * the front of the set; removal and replacement keep the set and the total in step.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;

import java.util.TreeSet;

public final class LeastRecentlyUsedEvictor implements Cache.a {
    /**
     * The first element of this set is the one evicted first, so the comparator order decides the
     * eviction order.
     */
    public final TreeSet<CacheSegment> spans = new TreeSet<>(new LastTouchComparator());
    public long totalBytes;

    @Override
    public final void a(androidx.media3.datasource.cache.b bVar, CacheFileSegment segment) {
        this.spans.add(segment);
        // The new span is counted before the limit is checked, so the span just added can itself
        // be evicted if it sorts first.
        this.totalBytes += segment.length;
        TreeSet<CacheSegment> treeSet = this.spans;
        // Evicts the oldest spans until the cache is back under 200 MiB.
        while (this.totalBytes > 209715200 && !treeSet.isEmpty()) {
            CacheSegment first = treeSet.first();
            synchronized (bVar) {
                // The loop itself never removes from spans or lowers totalBytes, so it ends only
                // if this call leads back to b for the span.
                bVar.o(first);
            }
        }
    }

    @Override
    public final void b(CacheSegment segment) {
        this.spans.remove(segment);
        this.totalBytes -= segment.length;
    }

    @Override
    public final void c(androidx.media3.datasource.cache.b bVar, CacheFileSegment oldSegment, CacheFileSegment newSegment) {
        // Removing the old span before adding the new one means a replacement adjusts totalBytes
        // by the difference in length and can trigger eviction.
        b(oldSegment);
        a(bVar, newSegment);
    }
}
