/*
 * Serves as a two-way lambda with two unrelated behaviours chosen by mode. Mode 0 is an empty
 * composable that only honours the composer's skip request. Any other mode acts as a
 * dependency-injection factory that builds a WalletViewModel2 from the scope's WalletRepository
 * and ConfigCache.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda3 implements Function2 {
    public final int mode;

    public DualModeLambda3(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // Nothing is emitted either way. The group is only skipped when the composer
                // allows it.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                InjectionScope scope = (InjectionScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                // Throws NullPointerException when the parameters are null, before any lookup is
                // made.
                parameters.getClass();
                ClassDescriptorProvider provider;
                // Both dependencies are resolved from the scope by class with no qualifier, the
                // repository first.
                return new WalletViewModel2((WalletRepository) scope.get((provider = ClassDescriptors.provider).getKClass(WalletRepository.class), null), (ConfigCache) scope.get(provider.getKClass(ConfigCache.class), null));
            }
        }
    }
}
