/*
 * Builds a RecentlyViewedViewModel from the scope given as the first argument, looking up an
 * account repository, a home repository, a config cache and an event emitter by class, each with a
 * null second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ViewModelCreator implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        NavBackStack navBackStack = (NavBackStack) scope;
        return new RecentlyViewedViewModel((AccountRepository)navBackStack.get(ClassDescriptors.provider.forClass(AccountRepository.class),null),(HomeRepository)navBackStack.get(ClassDescriptors.provider.forClass(HomeRepository.class),null),(ConfigCache)navBackStack.get(ClassDescriptors.provider.forClass(ConfigCache.class),null),(EventEmitter2)navBackStack.get(ClassDescriptors.provider.forClass(EventEmitter2.class),null));
    }
}
