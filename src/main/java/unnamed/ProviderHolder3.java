/*
 * Holds one ProviderSource, fixed when the object is constructed.
 */
package unnamed;

public final class ProviderHolder3 {
    public final ProviderSource provider;

    public ProviderHolder3(ProviderSource providerSource) {
        this.provider = providerSource;
    }
}
