/*
 * Runnable that builds a new performance-metric builder, calls d on it with the stored network
 * request metric, and passes the builder and the stored ProcessState to the sink's log method.
 */
package unnamed;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;

public final class NetworkMetricUploadTask implements Runnable {
    public final ProcessState completionCallback;
    public final NetworkRequestMetric metric;
    public final PerfMetricSink uploader;

    public NetworkMetricUploadTask(PerfMetricSink networkMetricUploader, NetworkRequestMetric
            networkRequestMetric, ProcessState networkMetricCompletionCallback) {
        uploader = networkMetricUploader;
        metric = networkRequestMetric;
        completionCallback = networkMetricCompletionCallback;
    }

    @Override
    public final void run() {
        PerfMetricSink perfMetricSink = uploader;
        // Throws NullPointerException before any builder is made if no sink was supplied.
        perfMetricSink.getClass();
        // Each run creates its own builder, so running the task twice logs two separate builders.
        PerfMetric.Builder newBuilder = PerfMetric.newBuilder();
        newBuilder.d(metric);
        NetworkMetricUploadTask networkMetricUploadTask = this;
        perfMetricSink.log(newBuilder, networkMetricUploadTask.completionCallback);
    }
}
