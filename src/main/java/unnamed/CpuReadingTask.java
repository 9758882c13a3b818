/*
 * Runnable that takes one CPU reading for the stored request and adds it to the collector's
 * readings list.
 */
package unnamed;

import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuReadingTask implements Runnable {

    public final CpuMetricCollector collector;

    public final CpuMetricRequest request;

    public CpuReadingTask(CpuMetricCollector cpuMetricCollector, CpuMetricRequest cpuMetricRequest) {
        this.collector = cpuMetricCollector;
        this.request = cpuMetricRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CpuMetricRequest request = this.request;
        CpuMetricCollector collector = this.collector;
        CpuMetricReading reading = collector.collectReading(request);
        // A null reading from collectReading is dropped, so this task only ever adds non-null
        // entries to readings.
        if (reading != null) {
            collector.readings.add(reading);
        }
    }
}
