package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * Declares the account repository that the my-area, update-profile and reset-password view models
 * of ModuleRegistrar2 take, and the screens' event emitter; the APIs and the account cache come from
 * the other modules.
 */
class AccountModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { AccountRepository(get(), get(), get(), get(), get()) }
        module.factory { EventEmitter2() }
        module.viewModel { UserReportViewModel(get()) }
        module.viewModel { MyPointsComposeViewModel(get()) }
        module.viewModel { ProfileComposeViewModel(get(), get(), get()) }
        module.viewModel { MyProductsViewModel(get(), get()) }
        module.viewModel { UserFollowersAndFollowingViewModel(get()) }
        module.viewModel { UserSharingViewModel(get()) }
        module.viewModel { SellerRatingViewModel(get()) }
    }
}
