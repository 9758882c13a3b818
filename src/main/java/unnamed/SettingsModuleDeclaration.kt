package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * Declares the view models of the settings, tax info, quick-sale and coupon screens (as the first commit's factories
 * build them); the repositories they take come from the other modules.
 */
class SettingsModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { CouponViewModel(get()) }
        module.viewModel { CreateCouponComposeViewModel(get()) }
        module.viewModel { EditTaxInfoViewModel(get()) }
        module.viewModel { UpdateTaxInfoViewModel(get()) }
        module.viewModel { StateViewModel(get()) }
        module.viewModel { AvailableCouponsViewModel(get(), get()) }
        module.viewModel { CouponCollectViewModel(get()) }
    }
}
