/*
 * Zero-argument callback that reads the current TextOffset from the holder on each call and
 * returns a new TextOffset with the same packed value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimestampSupplier implements Function0 {
    public final ValueHolder6 timestampProvider;

    public TimestampSupplier(ValueHolder6 timestampProvider) {
        this.timestampProvider = timestampProvider;
    }

    @Override
    public final Object invoke() {
        MonotonicTimeSource timeSource = TimeSources.SOURCE;
        long packedValue = ((TextOffset) timestampProvider.getValue()).packedValue;
        return new TextOffset(packedValue);
    }
}
