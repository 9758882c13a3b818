/*
 * Chooses the telemetry transport strategy for an exporter component once, at construction, from
 * the schema and the component type. For schema ordinal 1 and a type code other than 4, it builds
 * a gRPC strategy tagged with server address and port attributes taken from the endpoint. For
 * ordinal 0, it uses a type-based strategy when the type ordinal is 0 to 10. Other paths keep the
 * no-op strategy, and any other schema ordinal fails through Failures.unhandledCase.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.function.Supplier;

public final class TransportSelector {
    public final TransportStrategy strategy;

    /**
     * Pairs a recorder with a mutable Long value that starts as null.
     */
    public static final class Entry {
        public final TransportStrategy.Recorder recorder;
        public Long value;

        public Entry(TransportStrategy.Recorder recorder) {
            this.recorder = recorder;
        }
    }

    public TransportSelector(TelemetrySchema schema, Supplier<ComponentProvider> supplier, ExporterComponent component, String endpoint) {
        ExporterComponent.Type type = component.type;
        int code = type.code;
        int ordinal = schema.ordinal();
        TransportStrategy selected = NoopStrategy.instance;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Failures.unhandledCase(schema, "Unhandled case: ");
                throw null;
            }
            if (code != 4) {
                AbstractNoopSpan attributes;
                try {
                    URI uri = new URI(endpoint);
                    AttributeSetBuilder builder = new AttributeSetBuilder();
                    String host = uri.getHost();
                    if (host != null) {
                        builder.put(OtelAttributeKeys.serverAddress, host);
                    }
                    int port = uri.getPort();
                    // fall back to the scheme's default port
                    if (port == -1) {
                        String scheme = uri.getScheme();
                        if ("https".equals(scheme)) {
                            port = 443;
                        } else if ("http".equals(scheme)) {
                            port = 80;
                        }
                    }
                    if (port != -1) {
                        builder.put(OtelAttributeKeys.serverPort, (long) port);
                    }
                    attributes = builder.build();
                } catch (URISyntaxException e) {
                    attributes = AbstractNoopSpan.empty;
                }
                selected = new GrpcStrategy(supplier, code, component, attributes);
            }
            this.strategy = selected;
            return;
        }
        MetricDescriptor descriptor = TypeBasedStrategy.descriptor;
        switch (type.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                selected = new TypeBasedStrategy(supplier, type);
                break;
            default:
                break;
        }
        this.strategy = selected;
    }
}
