/*
 * Immutable pairing of a resource location with a text label.
 */
package unnamed;

public final class EndpointInfo {
    public final ResourceLocation location;
    public final String label;

    public EndpointInfo(ResourceLocation location, String label) {
        this.location = location;
        this.label = label;
    }
}
