/*
 * Builds a new WalletRepository on each invocation. It uses the wallet API service held lazily by
 * ApiProvider and a SavedProductDao resolved from the given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WalletRepositoryFactory implements Function2 {

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        KoinNavBackStack scope = (KoinNavBackStack) scopeArg;
        KoinRegistryInfo parameters = (KoinRegistryInfo) parametersArg;

        WalletApiService walletApiService = (WalletApiService) ApiProvider.paymentLazy.getValue();

        SavedProductDao savedProductDao = (SavedProductDao) scope.resolve(ReflectionBridge.factory.kotlinClass(SavedProductDao.class), null);

        return new WalletRepository(walletApiService, savedProductDao);
    }


}
