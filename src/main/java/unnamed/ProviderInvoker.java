/*
 * Function0 that calls getProvider().get() on the owner at each invocation. It keeps no result of
 * its own, so repeated calls query the provider again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {

    public final CachedValue owner;

    public ProviderInvoker(CachedValue owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getProvider().get();
    }
}
