/*
 * create returns a new ComponentTag labelled StandardIntegrity on each call; a shared static field
 * holds a PrimitiveWrapperFactory.
 */
package unnamed;

public final class StandardIntegrityProviderFactory
implements SubscriptionHandle {
    public static final PrimitiveWrapperFactory standardProvider = new PrimitiveWrapperFactory();

    @Override
    public Object create() {
        return new ComponentTag("StandardIntegrity");
    }
}
