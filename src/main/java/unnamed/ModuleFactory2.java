/*
 * Factory function for a dependency container. Kind 0 builds a ContextHolder around the resolved
 * Application, and any other kind builds a ProductListViewModel2 from three resolved dependencies.
 * Both branches reject a null container or parameter object through getClass.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ModuleFactory2 implements Function2 {
    public final int kind;

    public ModuleFactory2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object parameters) {
        switch (this.kind) {
            case 0:
                ContextService2 mock = (ContextService2) obj;
                NodeConfiguration it = (NodeConfiguration) parameters;
                mock.getClass();
                it.getClass();
                // The Application is looked up by class with a null qualifier and used as the
                // Context.
                return new ContextHolder((Context) mock.resolve(ClassDescriptors.provider.classFor(Application.class), null));
            default:
                ContextService2 mock2 = (ContextService2) obj;
                NodeConfiguration it2 = (NodeConfiguration) parameters;
                mock2.getClass();
                it2.getClass();
                // Resolves the three dependencies in a fixed order and passes them to the
                // constructor in that order.
                return new ProductListViewModel2((RalveRexRepository) mock2.resolve(ClassDescriptors.provider.classFor(RalveRexRepository.class), null), (AccountRepository2) mock2.resolve(ClassDescriptors.provider.classFor(AccountRepository2.class), null), (ConfigCache) mock2.resolve(ClassDescriptors.provider.classFor(ConfigCache.class), null));
        }
    }
}
