/*
 * Holds an event sink and, when constructed, registers with the measurement SDK a listener that is
 * given this bridge.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementEventBridge {
    public final AnalyticsEventListener eventSink;

    public MeasurementEventBridge(AppMeasurementSdk sdk, AnalyticsEventListener eventSink) {
        this.eventSink = eventSink;
        sdk.registerOnMeasurementEventListener(new MeasurementListener(this));
    }
}
