/*
 * A factory function that casts its two arguments to NavBackStack and CreationExtras and
 * null-checks both. It looks up AccountRepository2 by its Kotlin class with a null qualifier and
 * returns a new holder on every call. The extras are not used beyond the null check.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Wraps the AccountRepository2 resolved from the first argument in a ScopedStateHolder.
public final class ServiceFactory2 implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final NavBackStack navBackStack = (NavBackStack) o;
        final CreationExtras creationExtras = (CreationExtras) o2;
        navBackStack.getClass();
        creationExtras.getClass();
        return new ScopedStateHolder((AccountRepository2) navBackStack.get(ClassDescriptors.provider.getKotlinClass(AccountRepository2.class), null));
    }
}
