package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * Declares the wallet's repository and the wallet screens' view model; WalletApiService,
 * AccountCache and ConfigCache come from the network and store modules.
 */
class WalletModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { WalletRepository(get(), get()) }
        module.viewModel { WalletViewModel(get(), get()) }
    }
}
