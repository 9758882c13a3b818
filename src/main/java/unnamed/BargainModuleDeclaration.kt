package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * Declares the bargains' repository and the view models of the bargain lists and the bargain setting; the API and store they take
 * (BargainApi, AccountCache) come from the network and store modules.
 */
class BargainModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { BargainRepository(get(), get()) }
        module.viewModel { BargainsViewModel(get()) }
        module.viewModel { BargainRecordComposeViewModel(get()) }
        module.viewModel { BargainSettingViewModel(get()) }
    }
}
