package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a ShopRepository from four lazily resolved dependencies plus an AccountCache looked up
 * through the navigation back stack. Both arguments must be non-null, since getClass throws
 * otherwise.
 */
public final class ViewModelInitializer2 implements Function2 {
    public final LazyValue productApi;
    public final LazyValue interestApi;
    public final LazyValue couponCheckoutApi;
    public final LazyValue cacheStore;

    public ViewModelInitializer2(LazyValue lazyValue, LazyValue lazyValue2, LazyValue lazyValue3, LazyValue lazyValue4) {
        this.productApi = lazyValue;
        this.interestApi = lazyValue2;
        this.couponCheckoutApi = lazyValue3;
        this.cacheStore = lazyValue4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavBackStack navBackStack = (NavBackStack) obj;
        MutableCreationExtras mutableCreationExtras = (MutableCreationExtras) obj2;
        navBackStack.getClass();
        mutableCreationExtras.getClass();
        // Each lazy's getValue runs on every invoke, in the order product, interest, coupon
        // checkout, cache store. The AccountCache is looked up by its class descriptor with a null
        // second argument.
        return new ShopRepository((ProductApi) this.productApi.getValue(), (InterestApi) this.interestApi.getValue(), (CouponCheckoutApi) this.couponCheckoutApi.getValue(), (CacheStore) this.cacheStore.getValue(), (AccountCache) navBackStack.a(ClassDescriptors.provider.b(AccountCache.class), null));
    }
}
