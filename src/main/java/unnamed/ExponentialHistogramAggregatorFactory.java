/*
 * Builds exponential-bucket histogram accumulators: getConverter pairs a reservoir from the
 * supplier with the factory's mode. Each accumulator sorts finite values into lazily made positive
 * and negative bucket sets that share one scale. When a value does not fit the current buckets,
 * both sets are downscaled by the same amount before the value is recorded again. recordDouble is
 * synchronized, and recordLong goes through it.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ExponentialHistogramAggregatorFactory implements CodecConverterSource<Object, Object> {
    public final ReservoirSupplier reservoirSupplier;
    public final TemporalityHolder mode;

    public static final class ExponentialHistogramAccumulator extends HistogramAccumulatorBase<Object, Object> {
        public final TemporalityHolder mode;
        public double min;
        public double max;
        public ExponentialBuckets positiveBuckets;
        public ExponentialBuckets negativeBuckets;
        /**
         * Scale starts at 20 and is copied back from the bucket sets after each downscale, so a
         * side created later starts at the scale the other side already uses.
         */
        public int scale = 20;

        public ExponentialHistogramAccumulator(ExemplarReservoir reservoir, TemporalityHolder temporalityHolder) {
            super(reservoir);
            // Starting from the opposite extremes lets the first finite value become both min and
            // max.
            this.min = Double.MAX_VALUE;
            this.max = -Double.MAX_VALUE;
            Integer key = 0;
            if (temporalityHolder == TemporalityHolder.REUSABLE_DATA) {
                Comparator comparator = BucketComparators.DEFAULT;
                ConcurrentHashMap cache = BucketPool.CACHE;
                EmptyBuckets positive = (EmptyBuckets) cache.computeIfAbsent(key, new BucketFactory());
                EmptyBuckets negative = (EmptyBuckets) cache.computeIfAbsent(key, new BucketFactory());
                List list = Collections.EMPTY_LIST;
            }
            this.mode = temporalityHolder;
        }

        @Override
        public final synchronized void recordDouble(double d) {
            // NaN and infinite values are dropped before min and max are touched.
            if (Double.isFinite(d)) {
                this.min = Math.min(this.min, d);
                double newMax = Math.max(this.max, d);
                this.max = newMax;
                int compare = Double.compare(d, 0.0d);
                // Zero updates min and max but goes into neither bucket set.
                if (compare == 0) {
                    return;
                }
                ExponentialBuckets buckets = this.positiveBuckets;
                TemporalityHolder temporalityHolder = this.mode;
                if (compare > 0) {
                    if (buckets == null) {
                        buckets = new ExponentialBuckets(this.scale, temporalityHolder);
                        this.positiveBuckets = buckets;
                    }
                } else {
                    ExponentialBuckets negative = this.negativeBuckets;
                    if (negative == null) {
                        negative = new ExponentialBuckets(this.scale, temporalityHolder);
                        this.negativeBuckets = negative;
                    }
                    buckets = negative;
                }
                // A false result starts the rescale: the index range is widened to include the new
                // value's index.
                if (!buckets.record(d)) {
                    long index = buckets.indexer.computeIndex(d);
                    long minIndex = Math.min(index, buckets.counts.startIndex);
                    long maxIndex = Math.max(index, buckets.counts.endIndex);
                    // For example, indices 0 to 400 with capacity 160: 401 > 160 gives 0 to 200,
                    // 201 > 160 gives 0 to 100, which fits, so scaleReduction is 2.
                    int scaleReduction = 0;
                    // Halve the index range until it fits into the bucket capacity.
                    while ((maxIndex - minIndex) + 1 > ((CountsArray) buckets.counts.backing).capacity()) {
                        minIndex >>= 1;
                        maxIndex >>= 1;
                        scaleReduction++;
                    }
                    // Both sides are downscaled by the same amount so their scales stay equal,
                    // including the side not being written to.
                    ExponentialBuckets positive = this.positiveBuckets;
                    if (positive != null) {
                        positive.downscale(scaleReduction);
                        this.scale = this.positiveBuckets.scale;
                    }
                    ExponentialBuckets negative2 = this.negativeBuckets;
                    if (negative2 != null) {
                        negative2.downscale(scaleReduction);
                        this.scale = this.negativeBuckets.scale;
                    }
                    buckets.record(d);
                }
            }
        }

        @Override
        public final void recordLong(long j) {
            recordDouble(j);
        }
    }

    public ExponentialHistogramAggregatorFactory(ReservoirSupplier reservoirSupplier, TemporalityHolder temporalityHolder) {
        this.reservoirSupplier = reservoirSupplier;
        this.mode = temporalityHolder;
    }

    /**
     * Each call makes a new accumulator with whatever reservoir the supplier returns at that
     * moment.
     */
    @Override
    public final HistogramAccumulatorBase<Object, Object> getConverter() {
        return new ExponentialHistogramAccumulator((ExemplarReservoir) this.reservoirSupplier.get(), this.mode);
    }
}
