/*
 * Configures a long-valued gauge on a metric registry and, on start, turns it into an observable
 * gauge wired to a sink. start builds the instrument descriptor, creates one aggregated point for
 * each non-dropped entry that a registered observer key yields, gathers them into a snapshot, and
 * registers a callback forwarding that snapshot to the sink under the registry's lock. The
 * returned handle ties that registration to the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class QueueSizeGauge implements ActionChain {
    public final GaugeBuilder builder;

    public QueueSizeGauge(MetricRegistry metricRegistry, String str, String str2, String str3, GaugeObserver gaugeObserver) {
        GaugeBuilder gaugeBuilder = new GaugeBuilder(str, MetricType.GAUGE, ValueType.LONG, metricRegistry);
        gaugeBuilder.description = str2;
        gaugeBuilder.unit = str3;
        gaugeBuilder.observer = gaugeObserver;
        this.builder = gaugeBuilder;
    }

    @Override // unnamed.ActionChain
    public final ActionChain withDescription() {
        // Replaces whatever description the constructor set.
        this.builder.description = "The number of items queued";
        return this;
    }

    @Override // unnamed.ActionChain
    public final ActionChain withUnit() {
        this.builder.unit = "1";
        return this;
    }

    @Override // unnamed.ActionChain
    public final ClosableHandle start(MetricSink metricSink) {
        GaugeBuilder gaugeBuilder = this.builder;
        // The type is switched before build so the descriptor records an observable gauge rather
        // than the plain gauge set in the constructor.
        gaugeBuilder.type = MetricType.OBSERVABLE_GAUGE;
        InstrumentDescriptor descriptor = gaugeBuilder.build();
        MetricRegistry metricRegistry = gaugeBuilder.registry;
        NamedAttributes namedAttributes = metricRegistry.attributes;
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<MetricKey, MetricState> entry : metricRegistry.observers.entrySet()) {
            MetricKey metricKey = entry.getKey();
            MetricState metricState = entry.getValue();
            // Each observer key's source yields entries for this descriptor and the registry's
            // attributes.
            for (MetricEntry metricEntry : (List<MetricEntry>) metricKey.source.create(descriptor, namedAttributes)) {
                // Entries whose aggregation is DROP get no storage and no point.
                if (DropAggregation.DROP != metricEntry.instrument().aggregation()) {
                    int i = MetricPoint.MASK;
                    MetricInstrument instrument = metricEntry.instrument();
                    MetricStorage storage = MetricStorageFactory.create(instrument, metricEntry.options(), descriptor);
                    AggregationProvider aggregationProvider = (AggregationProvider) instrument.aggregation();
                    AggregationContext context = AggregationContext.DEFAULT;
                    // Throws NullPointerException if the key has no reader.
                    metricKey.reader.getClass();
                    CodecConverterSource create = aggregationProvider.create(descriptor, context, TemporalityHolder.IMMUTABLE_DATA);
                    MetricEntry metricEntry2 = metricEntry;
                    // The key's state receives the new point, and whatever it returns is kept.
                    MetricPoint aggregated = (MetricPoint) metricState.create(new MetricPoint<>(metricKey, storage, create, metricEntry2.flags(), metricEntry2.tags()));
                    arrayList.add(aggregated);
                }
            }
        }
        // The list is empty when there are no observers or every entry was dropped; the snapshot
        // and callback are still registered.
        MetricSnapshot metricSnapshot = new MetricSnapshot(descriptor, arrayList);
        MetricForwarder scheduledSink = new MetricForwarder(metricSink, metricSnapshot);
        CallbackRegistration2 callbackRegistration = new CallbackRegistration2(Collections.singletonList(metricSnapshot), scheduledSink);
        MetricRegistry metricRegistry2 = gaugeBuilder.registry;
        synchronized (metricRegistry2.lock) {
            metricRegistry2.callbacks.add(callbackRegistration);
        }
        return new MetricHandle(gaugeBuilder.registry, callbackRegistration);
    }

    @Override
    public final String toString() {
        return this.builder.describe(getClass().getSimpleName());
    }
}
