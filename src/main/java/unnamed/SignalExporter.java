/*
 * Sets up an exporter for one telemetry signal. The constructor turns the request's component
 * signal code into a lower-case name, keeps the scope, and builds a TransportSelector from the
 * resource, supplier, request and endpoint. closed starts false. Each instance wraps the shared
 * LOGGER in its own InternalLogger.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;
import java.util.logging.Logger;

public final class SignalExporter<T extends SerializableMessage> {
    public static final Logger LOGGER = Logger.getLogger(SignalExporter.class.getName());
    public final AtomicBoolean closed = new AtomicBoolean();
    public final TransportSelector exporter;
    public final InternalLogger queue;
    public final InstrumentationScope scope;
    public final String signalName;

    public SignalExporter(TelemetryRequest telemetryRequest, InstrumentationScope scope, Supplier<ComponentProvider> messagePool, ResourceInfo resource, String endpoint) {
        this.queue = new InternalLogger(LOGGER);
        int signalCode = telemetryRequest.componentType.signalCode;
        String name;
        // Codes 1 to 4 give span, metric, log and profile. Any other code throws
        // NullPointerException, so construction fails.
        switch (signalCode) {
            case 1:
                name = "SPAN";
                break;
            case 2:
                name = "METRIC";
                break;
            case 3:
                name = "LOG";
                break;
            case 4:
                name = "PROFILE";
                break;
            default:
                throw null;
        }
        // Locale.ENGLISH keeps lower-casing independent of the device's default locale.
        this.signalName = name.toLowerCase(Locale.ENGLISH);
        this.scope = scope;
        this.exporter = new TransportSelector(resource, messagePool, telemetryRequest, endpoint);
    }
}
