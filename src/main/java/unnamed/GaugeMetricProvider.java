/*
 * Holds a double-valued gauge spec named by str and builds a new QueueSizeGauge from it on each
 * createMetric call. toString formats the spec with the runtime simple class name.
 */
package unnamed;

public class GaugeMetricProvider implements MetricFactory {
    public final InstrumentSpec metric;

    public GaugeMetricProvider(MeterState meterState, String str) {
        this.metric = new InstrumentSpec(str, InstrumentKind.GAUGE, ValueKind.DOUBLE, meterState);
    }

    @Override
    public ActionChain createMetric() {
        InstrumentSpec spec = this.metric;
        // The spec's fields are read fresh on each call, so every call returns a separate gauge
        // object sharing the same meter state.
        MeterState meterState = spec.b;
        String str = spec.a;
        String str2 = spec.f;
        String str3 = spec.g;
        InstrumentOptions.Builder options = spec.e;
        return new QueueSizeGauge(meterState, str, str2, str3, options);
    }

    @Override
    public final String toString() {
        return this.metric.c(getClass().getSimpleName());
    }
}
