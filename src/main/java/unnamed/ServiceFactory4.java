/*
 * Builds each new view model by looking up an AccountRepository2 in the given NavBackStack. The
 * getClass calls throw NullPointerException early if either argument is null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Creates a CouponCollectViewModel2 from the scope's AccountRepository2
public final class ServiceFactory4 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object extras) {
        NavBackStack registry = (NavBackStack) obj;
        CreationExtras creationExtras = (CreationExtras) extras;

        registry.getClass();
        creationExtras.getClass();

        Object repo = registry.get(KotlinClassResolver.instance.resolve(AccountRepository2.class), null);

        return new CouponCollectViewModel2((AccountRepository2) repo);
    }
}
