/*
 * Supplies a histogram-style accumulator for double samples. Each getConverter call builds a fresh
 * DoubleCollector with a reservoir from the provider and the temporality given at construction.
 * Samples go straight into a double buffer chosen when the collector is built.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class DoubleBufferSource extends BaseCodec {
    public final ThreadPoolSupplier provider;
    public final TemporalityHolder dataType;

    public static final class DoubleCollector extends HistogramAccumulatorBase<Object, Object> {
        public final DoubleBuffer buffer;

        public DoubleCollector(SampleReservoir<Object> reservoir, TemporalityHolder temporality) {
            super(reservoir);
            // RuntimeFlags.enabled is read once per collector, so flipping it later does not
            // switch the buffer type of collectors that already exist.
            this.buffer = RuntimeFlags.enabled ? new PrimaryDoubleBuffer() : new FallbackDoubleBuffer();
            if (temporality == TemporalityHolder.REUSABLE_DATA) {
                Comparator comparator = Comparators.defaultOrder;
                List list = Collections.EMPTY_LIST;
            }
        }

        @Override
        public final void addSample(double d) {
            this.buffer.add(d);
        }
    }

    public DoubleBufferSource(InstrumentDescriptor descriptors, ThreadPoolSupplier provider, TemporalityHolder temporality) {
        super(4);
        this.provider = provider;
        this.dataType = temporality;
    }

    @Override
    public final HistogramAccumulatorBase<Object, Object> getConverter() {
        // The provider is asked for a reservoir on every call, not once per source.
        return new DoubleCollector((SampleReservoir) this.provider.get(), this.dataType);
    }
}
