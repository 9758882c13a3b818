package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * Declares the checkout's repository and the view models of the checkout, receiver, city-area and order-created pages;
 * the API and stores they take (CouponCheckoutApi, AccountCache, ConfigCache, InvoiceRepository)
 * come from the network, store and invoice modules.
 */
class CheckoutModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { CheckoutRepository(get(), get(), get()) }
        module.viewModel { CheckoutViewModel(get(), get(), get()) }
        module.viewModel { ResourceStateViewModel() }
        module.viewModel { CheckoutAddressViewModel(get()) }
        module.viewModel { CityAreaViewModel() }
    }
}
