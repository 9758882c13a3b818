package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import viewmodels.OrderListViewModel

/**
 * Declares the orders' repository and the view models of the order list, details, dispute, rating and
 * app review screens; the API and stores they take (OrderService, AccountCache, AuthSessionManager) come from
 * the network and store modules.
 */
class OrderModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { OrderRepository(get(), get()) }
        module.viewModel { DisputeViewModel(get(), get()) }
        module.viewModel { SelectDisputeReasonViewModel(get()) }
        module.viewModel { RatingViewModel(get(), get()) }
        module.viewModel { OrderListViewModel(get()) }
        module.viewModel { KeyedCache(get()) }
        module.viewModel { CancelOrderViewModel(get()) }
        module.viewModel { OrderDetailsViewModel(get(), get()) }
        module.viewModel { ReviewViewModel(get()) }
        module.viewModel { OrderShippingViewModel(get(), get(), get()) }
    }
}
