/*
 * Search set whose search simply delegates to searchAt, plus a searcher that answers both time and
 * value lookups by binary search over a list turned into a double array.
 */
package unnamed;

import java.util.List;

public final class DoubleSearchSet extends SearchSetBase<Object> {
    public DoubleSearchSet(int i, TimedIndexSearcher searcher) {
        super(i, searcher);
    }

    @Override
    public final void search(long j, AttributeContainer attributeContainer, ScopedContext scopedContext) {
        searchAt(j, attributeContainer, scopedContext);
    }

    public static final class SortedDoubleArray implements TimedIndexSearcher {
        public final double[] values;

        /**
         * Rejects a null list, then maps each element through ValueMapper once; later lookups read
         * only the array.
         */
        public SortedDoubleArray(List list) {
            SearchUtils.checkNotNull(list);
            this.values = list.stream().mapToDouble(new ValueMapper()).toArray();
        }

        @Override
        public final int findIndexAtTime(IndexedSample[] samples, long j) {
            return SearchUtils.binarySearch(j, this.values);
        }

        @Override
        public final int findIndexAtValue(IndexedSample[] samples, double d) {
            return SearchUtils.binarySearch(d, this.values);
        }
    }
}
