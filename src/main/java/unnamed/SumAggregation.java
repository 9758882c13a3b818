/*
 * Stateless singleton aggregation. It picks a long-based or double-based buffer source from the
 * instrument's value type, and it accepts the first five instrument types.
 */
package unnamed;

public final class SumAggregation implements Aggregation, AggregationProvider {
    public static final SumAggregation INSTANCE = new SumAggregation();

    @Override
    public final CodecConverterSource create(InstrumentDescriptor instrument, SessionEligibilityChecker instrumentValue, TemporalityHolder aggregatorTemporality) {
        // Value-type ordinal 0 builds the long source and 1 builds the double source; any other
        // ordinal reaches Preconditions2.fail, and null is returned after it.
        int ordinal = instrument.valueType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ThreadPoolSupplier doubleSupplier = new ThreadPoolSupplier(instrumentValue);
                return new DoubleBufferSource(instrument, doubleSupplier, aggregatorTemporality);
            } else {
                Preconditions2.fail("Invalid instrument value type");
                return null;
            }
        } else {
            LongValueSupplier longSupplier = new LongValueSupplier(instrumentValue);
            return new LongBufferSourceFactory(instrument, longSupplier, aggregatorTemporality);
        }
    }

    @Override
    public final boolean supports(InstrumentDescriptor instrument) {
        int ordinal = instrument.instrumentType.ordinal();
        // Accepts instrument-type ordinals 0 through 4 and rejects every later one.
        return ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4;
    }

    @Override
    public final String toString() {
        return "SumAggregation";
    }
}
