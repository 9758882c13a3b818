/*
 * Factory function that resolves a WalletRepository from the given scope and builds a
 * WalletViewModel with it; the registry argument is only checked for null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope factory = (ComposeScope) obj;
        ComponentRegistry it = (ComponentRegistry) obj2;
        factory.getClass();
        it.getClass();
        return new WalletViewModel((WalletRepository) factory.get(ClassTags.registry.classOf(WalletRepository.class), null));
    }
}
