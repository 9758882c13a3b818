/*
 * A Runnable that dispatches on type. Type 0 finishes an app-start performance trace, and any
 * other value aborts a media export whose muxer wrote no output sample within a timeout. The
 * payload is cast according to type, so a mismatched pair fails with ClassCastException at run
 * time.
 */
package unnamed;

import androidx.media3.transformer.ExportException;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DelayedTask implements Runnable {
    public final int type;
    public final Object payload;

    /**
     * Argument order is payload then type. Type 0 expects an AppStartTrace, and every other type
     * expects an ExportResult whose target is the export task.
     */
    public DelayedTask(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        switch (this.type) {
            case 0:
                AppStartTrace appStartTrace = (AppStartTrace) obj;
                TraceMetric.Builder metricBuilder = appStartTrace.d;
                // This guard makes the recording happen once: later runs see q already set and
                // return without touching the builder.
                if (appStartTrace.q == null) {
                    appStartTrace.q = new Timer();
                    TraceMetric.Builder newBuilder = TraceMetric.newBuilder();
                    newBuilder.s("_experiment_onDrawFoQ");
                    newBuilder.q(appStartTrace.b().timestamp);
                    newBuilder.r(appStartTrace.b().durationUntil(appStartTrace.q));
                    metricBuilder.j((TraceMetric) newBuilder.build());
                    // The class-load sub-metric is added only when g is non-null.
                    if (appStartTrace.g != null) {
                        TraceMetric.Builder newBuilder2 = TraceMetric.newBuilder();
                        newBuilder2.s("_experiment_procStart_to_classLoad");
                        newBuilder2.q(appStartTrace.b().timestamp);
                        newBuilder2.r(appStartTrace.b().durationUntil(appStartTrace.a()));
                        metricBuilder.j((TraceMetric) newBuilder2.build());
                    }
                    // The boolean v is recorded as the literal string true or false.
                    metricBuilder.p(appStartTrace.v ? "true" : "false");
                    metricBuilder.n(appStartTrace.t, "onDrawCount");
                    metricBuilder.i(appStartTrace.r.a());
                    appStartTrace.d(metricBuilder);
                    return;
                }
                return;
            default:
                androidx.media3.transformer.a0 exportTask = (androidx.media3.transformer.a0) ((ExportResult) obj).target;
                long timeoutMs = exportTask.d;
                LinkedHashMap linkedHashMap = DebugTraceRegistry.entries;
                synchronized (DebugTraceRegistry.class) {
                }
                Locale locale = Locale.US;
                // The timeout is embedded in the message, so for example 10000 yields "no output
                // sample written in the last 10000 milliseconds", followed by a fixed
                // tracing-disabled note.
                IllegalStateException illegalStateException = new IllegalStateException("Abort: no output sample written in the last " + timeoutMs + " milliseconds. DebugTrace: \"" + "Tracing disabled" + "\"");
                // Wraps the state error in an ExportException with code 7002 and the text Muxer
                // error.
                ExportException exportException = new ExportException(7002, 0, "Muxer error", illegalStateException);
                androidx.media3.transformer.b0 internal = exportTask.r;
                internal.getClass();
                // This check comes before the exception is handed to internal.i, so a dead
                // internal thread raises an error here.
                InternalChecks.checkState(internal.h.isAlive(), "Internal thread is dead.");
                internal.i.b(exportException, 4, 2, 0).b();
                return;
        }
    }
}
