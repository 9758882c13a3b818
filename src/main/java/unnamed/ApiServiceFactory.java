/*
 * Factory lambda that builds a CollectingViewModel from an AccountRepository2 looked up in
 * navBackStack by its Kotlin class.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ApiServiceFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavBackStack navBackStack = (NavBackStack) obj;
        CreationExtras creationExtras = (CreationExtras) obj2;
        navBackStack.getClass();
        creationExtras.getClass();
        // Both arguments are only null-checked by getClass(); get receives the repository's class
        // and a null second argument.
        return new CollectingViewModel((AccountRepository2) navBackStack.get(KotlinReflection.factory.getOrCreateKotlinClass(AccountRepository2.class), null));
    }
}
