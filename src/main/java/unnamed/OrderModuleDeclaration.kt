package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * Declares the orders' repository and the dispute screens' view model; the API and store they take
 * (OrderService, AccountCache) come from the network and store modules.
 */
class OrderModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { OrderRepository(get(), get()) }
        module.viewModel { DisputeViewModel(get()) }
    }
}
