/*
 * Dependency factory lambda with two recipes chosen by variant. Variant 0 builds a
 * PhotoEditorViewModel from an Integer parameter, the scope's context and a SavedStateStore. Any
 * other variant builds a WalletRepository.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ModuleFactory implements Function2 {
    public final int variant;

    public ModuleFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        FactoryParameters parameters = (FactoryParameters) obj2;
        switch (this.variant) {
            case 0: {
                ClassRefFactory classRefs = ClassRefs.FACTORY;
                // The Integer parameter is read through Number and unboxed. If it is missing, this
                // throws.
                int intValue = ((Number) parameters.get(classRefs.classRef(Integer.class))).intValue();
                Context context = ScopeContexts.context(scope);
                // Each call creates a new FileStore2 on the scope's context; it is not shared
                // between view models.
                FileStore2 fileStore = new FileStore2(context);
                SavedStateStore stateStore = (SavedStateStore) scope.get(classRefs.classRef(SavedStateStore.class), null);
                return new PhotoEditorViewModel(intValue, fileStore, stateStore);
            }
            default: {
                // The wallet API service comes from a lazy global in AppDependencies, not from the
                // scope. Only AccountCache is resolved from the scope.
                Object value = AppDependencies.paymentLazy.getValue();
                WalletApiService walletApiService = (WalletApiService) value;
                AccountCache accountCache = (AccountCache) scope.get(ClassRefs.FACTORY.classRef(AccountCache.class), null);
                return new WalletRepository(walletApiService, accountCache);
            }
        }
    }
}
