/*
 * Histogram aggregation whose buckets come from an explicit list of boundaries. The list is
 * validated in the constructor and copied into a primitive array that every aggregator it creates
 * receives. It supports only instrument types with ordinal 0 or 2, and pairs each
 * HistogramAggregator with a reservoir factory built from the exemplar settings.
 */
package unnamed;

import java.util.List;

public final class ExplicitBucketHistogram implements Aggregation, AggregationProvider {
    public static final ExplicitBucketHistogram DEFAULT = new ExplicitBucketHistogram(BucketBoundaries.DEFAULT_BOUNDARIES);
    public final List<Double> boundaries;
    public final double[] boundariesArray;

    public ExplicitBucketHistogram(List<Double> list) {
        this.boundaries = list;
        BucketBoundaries.validate(list);
        // The array is built after validation, and the original list is kept only for toString.
        this.boundariesArray = list.stream().mapToDouble(new DoubleUnboxer()).toArray();
    }

    @Override
    public final CodecConverterSource createAggregator(InstrumentInfo instrument, ExemplarSettings exemplars, MemoryOption memoryMode) {
        ReservoirFactory reservoirs = new ReservoirFactory(this, exemplars);
        return new HistogramAggregator(this.boundariesArray, reservoirs, memoryMode);
    }

    @Override
    public final boolean supportsInstrument(InstrumentInfo instrument) {
        int ordinal = instrument.type.ordinal();
        // Support is decided by enum position, so reordering the instrument type enum would change
        // which types qualify.
        return ordinal == 0 || ordinal == 2;
    }

    @Override
    public final String toString() {
        // For example, boundaries [0.0, 5.0] give "ExplicitBucketHistogramAggregation([0.0,
        // 5.0])".
        return "ExplicitBucketHistogramAggregation(" + this.boundaries.toString() + ")";
    }
}
