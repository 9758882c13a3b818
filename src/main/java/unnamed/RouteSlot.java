/*
 * Pairs a platform service handler with a request identifier; both are fixed at construction.
 */
package unnamed;

public final class RouteSlot {
    public final PlatformServiceHandler source;
    public final PlatformLogger.RequestIdentifier config;

    public RouteSlot(PlatformServiceHandler platformServiceHandler, PlatformLogger.RequestIdentifier requestIdentifier) {
        this.source = platformServiceHandler;
        this.config = requestIdentifier;
    }
}
