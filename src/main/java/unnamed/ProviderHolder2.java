package unnamed;

/**
 * Holds one LongRange, given at construction and never reassigned.
 */
public final class ProviderHolder2 {
    public final LongRange provider;

    public ProviderHolder2(LongRange provider) {
        this.provider = provider;
    }
}
