/*
 * Builds view models from a dependency scope: id 0 makes a MenuViewModel from a menu repository,
 * demo menu and auth session manager, and any other id makes a ProductList2ViewModel from product
 * and account repositories, a twh and the config cache. Each dependency is fetched with scope.a
 * under the key that ClassDescriptors.provider.keyFor returns for its class, and the second
 * argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceFactory3 implements Function2 {
    public final int classId;

    public ServiceFactory3(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                m6i scope = (m6i) obj;
                return new MenuViewModel((MenuRepository) scope.a(ClassDescriptors.provider.keyFor(MenuRepository.class), null), (DemoMenu) scope.a(ClassDescriptors.provider.keyFor(DemoMenu.class), null), (AuthSessionManager) scope.a(ClassDescriptors.provider.keyFor(AuthSessionManager.class), null));
            default:
                m6i scope2 = (m6i) obj;
                return new ProductList2ViewModel((ProductRepository) scope2.a(ClassDescriptors.provider.keyFor(ProductRepository.class), null), (AccountRepository2) scope2.a(ClassDescriptors.provider.keyFor(AccountRepository2.class), null), (twh) scope2.a(ClassDescriptors.provider.keyFor(twh.class), null), (ConfigCache) scope2.a(ClassDescriptors.provider.keyFor(ConfigCache.class), null));
        }
    }
}
