/*
 * Typed attribute keys named after OpenTelemetry semantic conventions, created once in the static
 * initializer with a string or long value type.
 */
package unnamed;

public final class OtelAttributeKeys {
    public static final TypedCacheKey COMPONENT_NAME;
    public static final TypedCacheKey COMPONENT_TYPE;
    public static final TypedCacheKey ERROR_TYPE;
    public static final TypedCacheKey HTTP_RESPONSE_STATUS_CODE;
    public static final TypedCacheKey SERVER_ADDRESS;
    public static final TypedCacheKey SERVER_PORT;

    static {
        COMPONENT_TYPE = TypedCacheKey.create(ra0.STRING, "otel.component.type");
        COMPONENT_NAME = TypedCacheKey.create(ra0.STRING, "otel.component.name");
        ERROR_TYPE = TypedCacheKey.create(ra0.STRING, "error.type");
        SERVER_ADDRESS = TypedCacheKey.create(ra0.STRING, "server.address");
        // Port and status codes use the long type, so values stored under these keys are numbers,
        // not text.
        SERVER_PORT = TypedCacheKey.create(ra0.LONG, "server.port");
        TypedCacheKey.create(ra0.LONG, "rpc.grpc.status_code");
        HTTP_RESPONSE_STATUS_CODE = TypedCacheKey.create(ra0.LONG, "http.response.status_code");
    }
}
