/*
 * When run, creates a fresh PerfMetric builder, hands the stored GaugeMetric to its c method, and
 * sends the builder together with the process state to the sink.
 */
package unnamed;

import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;

public final class PerfGaugeTask implements Runnable {
    public final GaugeMetric gaugeMetric;
    public final ProcessState proc;
    public final PerfMetricSink sender;

    public PerfGaugeTask(PerfMetricSink perfMetricSink, GaugeMetric gaugeMetric, ProcessState processState) {
        this.sender = perfMetricSink;
        this.gaugeMetric = gaugeMetric;
        this.proc = processState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A new builder is created on each run, so running the task twice sends two separate
        // builders.
        PerfMetric.Builder newBuilder = PerfMetric.newBuilder();
        newBuilder.c(this.gaugeMetric);
        this.sender.send(newBuilder, this.proc);
    }
}
